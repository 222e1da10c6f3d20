/*
 * A startup request describing the device: system, channel, model, unique id, screen height and
 * width, dpi, ROM, RAM, ip and network. It does not extend STokenBean, and it has setters only.
 */
package com.rd.app.bean.s;

/**
 * 启动初始化请求
 */
public class SAppInitBean {

    /**
     * An Integer, so it stays null if setSystem is never called.
     */
    private Integer system; //3 Android
    private String channel;
    private String model;
    private String uniqueId;
    /**
     * The screen sizes, dpi, ROM and RAM are strings, so the sender chooses their text format and
     * nothing here checks it.
     */
    private String resolutionRatioHeight;
    private String resolutionRatioWidth;
    private String dpi;
    private String ROM;
    private String RAM;
    private String ip;
    private String network;

    public void setSystem(Integer system) {
        this.system = system;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setResolutionRatioHeight(String resolutionRatioHeight) {
        this.resolutionRatioHeight = resolutionRatioHeight;
    }

    public void setResolutionRatioWidth(String resolutionRatioWidth) {
        this.resolutionRatioWidth = resolutionRatioWidth;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public void setROM(String ROM) {
        this.ROM = ROM;
    }

    public void setRAM(String RAM) {
        this.RAM = RAM;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNetwork(String network) {
        this.network = network;
    }
}
