/*
 * Carries what one recognition of a frame produced: which side of the card it was, whether the
 * card was whole and in colour, the text read from it, the rotation angle, and the paths of any
 * images that were saved. Each value sits in a plain field behind a getter and setter, with no
 * checks and nothing derived, so a result holds exactly what the last setter calls left in it.
 */
package com.pelrofen.idcardscan.sdk;

/**
 * What a recogniser read from one frame. The front fills name to id, the back issueauthority and
 * validity; the image paths are set only for the images a recogniser saved.
 */
public class ResultData {

    /**
     * Starts false, so a result whose side was never set reads as a back; which text fields to
     * expect follows from this flag.
     */
    private boolean isFront;
    private boolean isComplete;
    /**
     * Like the other flags, false until set, so an unset flag and a reported false cannot be told
     * apart.
     */
    private boolean isColorImage;
    /**
     * Text fields stay null until set, so fields that belong to the other side of the card remain
     * null, not empty.
     */
    private String name;
    private String sex;
    private String national;
    private String birthday;
    private String address;
    private String id;
    private String issueauthority;
    private String validity;
    /** The frame's rotation in degrees, as the recogniser reports it. */
    private int angel;
    /**
     * Each image path stays null unless that image was saved, so check for null before opening a
     * file.
     */
    private String oriImagePath;
    private String trimImagePath;
    private String avatarPath;
    private String idShotsPath;

    public boolean isFront() {
        return isFront;
    }

    public void setIsFront(boolean isFront) {
        this.isFront = isFront;
    }

    /** Whether the whole card lies in the frame; false when it was not judged. */
    public boolean isComplete() {
        return isComplete;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public boolean isColorImage() {
        return isColorImage;
    }

    public void setIsColorImage(boolean isColorImage) {
        this.isColorImage = isColorImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIssueauthority() {
        return issueauthority;
    }

    public void setIssueauthority(String issueauthority) {
        this.issueauthority = issueauthority;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public int getAngel() {
        return angel;
    }

    /**
     * Stored as given, without reducing it to a range such as 0 to 359.
     */
    public void setAngel(int angel) {
        this.angel = angel;
    }

    public String getOriImagePath() {
        return oriImagePath;
    }

    public void setOriImagePath(String oriImagePath) {
        this.oriImagePath = oriImagePath;
    }

    public String getTrimImagePath() {
        return trimImagePath;
    }

    public void setTrimImagePath(String trimImagePath) {
        this.trimImagePath = trimImagePath;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public String getIdShotsPath() {
        return idShotsPath;
    }

    public void setIdShotsPath(String idShotsPath) {
        this.idShotsPath = idShotsPath;
    }
}
