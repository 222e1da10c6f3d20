package com.pelrofen.idcardscan.sdk;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The README's example: recognises the front and the back of an ID card with AdapterSDK and prints
 * what it read. The frames are in the text form the recogniser stand-in reads.
 */
public class ScanExample {

    public static void main(String[] args) {
        int width = 64;
        int height = 40;
        AdapterSDK sdk = new AdapterSDK();
        ResultData front = sdk.recognize(frame("name=张三\nsex=男\nnation=汉\nbirthday=1990-03-07\n"
                + "address=北京市东城区\nid=110101199003077777\ncomplete=1", width, height), width, height, false, null, 1);
        ResultData back = sdk.recognize(frame("authority=北京市公安局东城分局\nvalidity=2010.01.01-2030.01.01",
                width, height), width, height, false, null, 0);
        System.out.println("front: " + front.getName() + " " + front.getSex() + " " + front.getNational() + " "
                + front.getBirthday() + " " + front.getAddress() + " " + front.getId() + " complete=" + front.isComplete());
        System.out.println("back: " + back.getIssueauthority() + " " + back.getValidity());
    }

    /** A camera preview frame (NV21: width * height * 3 / 2 bytes): the text, then NUL bytes. */
    static byte[] frame(String text, int width, int height) {
        return Arrays.copyOf(text.getBytes(StandardCharsets.UTF_8), width * height * 3 / 2);
    }
}
