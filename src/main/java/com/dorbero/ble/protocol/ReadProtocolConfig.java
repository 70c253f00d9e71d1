package com.dorbero.ble.protocol;

/**
 * How BleUtil cuts notification packets into frames: a frame starts with head, its length is
 * the byte at lengthLocation plus lengthSub, its command byte sits at cmdLocation, and the
 * decoded payload drops headLength bytes in front and tailLength at the end. Packets whose
 * command byte is in ignoreCmd are skipped while a frame is being collected.
 */
public class ReadProtocolConfig {
    private byte head;
    private int lengthLocation;
    private int lengthSub;
    private byte[] ignoreCmd;
    private int cmdLocation;
    private int headLength;
    private int tailLength;

    private ReadProtocolConfig() {

    }

    public byte getHead() {
        return head;
    }

    public int getLengthLocation() {
        return lengthLocation;
    }

    public int getLengthSub() {
        return lengthSub;
    }

    public byte[] getIgnoreCmd() {
        return ignoreCmd;
    }

    public int getCmdLocation() {
        return cmdLocation;
    }

    public int getHeadLength() {
        return headLength;
    }

    public int getTailLength() {
        return tailLength;
    }

    public static class Builder {
        private final ReadProtocolConfig config = new ReadProtocolConfig();

        public Builder setHead(byte head) {
            config.head = head;
            return this;
        }

        public Builder setLength(int lengthLocation, int lengthSub) {
            config.lengthLocation = lengthLocation;
            config.lengthSub = lengthSub;
            return this;
        }

        public Builder setIgnoreCmd(byte... ignoreCmd) {
            config.ignoreCmd = ignoreCmd;
            return this;
        }

        public Builder setCmdLocation(int cmdLocation) {
            config.cmdLocation = cmdLocation;
            return this;
        }

        public Builder setHeadTail(int headLength, int tailLength) {
            config.headLength = headLength;
            config.tailLength = tailLength;
            return this;
        }

        public ReadProtocolConfig build() {
            return config;
        }
    }
}
