/*
 * Builds the byte frames the app sends to a charger, one static method per command. Most methods
 * pack a payload and pass it to base, which wraps it as 0x0f, a length byte, the command byte, the
 * payload and a one-byte checksum. getDeviceInfo's non-NC branch and snStart build their 20-byte
 * frames by hand instead. Channel numbers usually go through StaticUtils.transformMasque before
 * they land in byte 0 of the payload. No state is kept between calls, and every method returns a
 * newly created array.
 */
package com.lorririx.skyrccharge.app;

import com.lorririx.module_base.utils.LogUtil;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.bean.SelectChargeBean;
import com.lorririx.skyrccharge.bean.SetBean;
import com.lorririx.skyrccharge.utils.HexUtil;
import com.lorririx.skyrccharge.utils.StaticUtils;

/**
 * The command bytes below go into byte 2 of a framed message. STOP_CHARGE and the 0x9x codes need
 * a (byte) cast because they exceed 127.
 */
public class Cmd {
    public static final byte GET_CHARGE_NUMBER = 0x50; //查询各通道循环充电次数
    public static final byte QUERY_CHANNEL_STATU = 0x55; //查询通道运转信息
    public static final byte EDIT_PASSWORD = 0x56; //修改密码
    public static final byte INFO = 0x57; //新增指令

    public static final byte QUERY_VOLTAGE_INFO = 0x58; //查询电压内阻等
    public static final byte QUERY_SYSTEM_INFO = 0x5A; //查询系统硬件关键信息
    public static final byte SET_SYSTEM_INFO = 0x11; //设置系统参数

    public static final byte QUERY_BASIC_INFO = 0x5F; //查询配置、充电档案等基本信息
    public static final byte SEND_SN = 0x04; //发送通道充电配置信息到通道
    public static final byte START_CHARGE = 0x05; //充电启动
    public static final byte STOP_CHARGE = (byte) 0xFE; //充电停止

    public static final byte UPGRADE_PREPARE = 0x60; //升级准备
    public static final byte UPGRADE = 0x61; //升级中
    public static final byte UPGRADE_OVER = 0x62; //升级结束
    public static final byte NC_DATA = (byte) 0x91; //查询 NC 数据
    public static final byte SET_TURBO = (byte) 0x92; //设置turbo
    public static final byte QUERY_NC2200_SETTING_PARAMETERS = (byte) 0x93; //查询 NC2200 参数设置
    public static final byte SET_SNC2200_SETTING_PARAMETERS = (byte) 0x94; //设置 NC2200 参数智能
    public static final byte SET_SNC2200_SYSTEM = (byte) 0x95; //系统设置
    public static final byte QUERY_SNC2200_SYSTEM = (byte) 0x96; //查询系统设置
    public static final byte SNC2200_RESET = (byte) 0x97; //复位


    /**
     * 获取设备信息
     *
     * @param mac MAC 地址
     * @return 数据
     */
    public static byte[] getDeviceInfo(String mac, boolean isNC) {
        // The MAC must be 17 characters with one separator between octets, since octets are read
        // as hex pairs at offsets 0, 3, 6, 9, 12 and 15. A shorter string throws
        // StringIndexOutOfBoundsException and a non-hex pair throws NumberFormatException.
        if (isNC) {
            // The NC payload is 17 bytes with the MAC reversed: the first octet goes to index 6
            // and the last to index 1, leaving index 0 and indexes 7 to 16 zero. base then adds
            // four bytes, giving a 21-byte frame.
            byte[] bytes = new byte[17];
            bytes[6] = (byte) (Integer.parseInt(mac.substring(0, 2), 16) & 0xff);
            bytes[5] = (byte) (Integer.parseInt(mac.substring(3, 5), 16) & 0xff);
            bytes[4] = (byte) (Integer.parseInt(mac.substring(6, 8), 16) & 0xff);
            bytes[3] = (byte) (Integer.parseInt(mac.substring(9, 11), 16) & 0xff);
            bytes[2] = (byte) (Integer.parseInt(mac.substring(12, 14), 16) & 0xff);
            bytes[1] = (byte) (Integer.parseInt(mac.substring(15, 17), 16) & 0xff);
            return base(INFO, bytes);
        } else {
            // This frame is built without base: header 0x0f, then 0x57 (the INFO value) in byte 1
            // where base would put a length, byte 2 zero, and the MAC reversed into indexes 8 down
            // to 3.
            byte[] bytes = {0x0f, (byte) 0x57, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            bytes[8] = (byte) (Integer.parseInt(mac.substring(0, 2), 16) & 0xff);
            bytes[7] = (byte) (Integer.parseInt(mac.substring(3, 5), 16) & 0xff);
            bytes[6] = (byte) (Integer.parseInt(mac.substring(6, 8), 16) & 0xff);
            bytes[5] = (byte) (Integer.parseInt(mac.substring(9, 11), 16) & 0xff);
            bytes[4] = (byte) (Integer.parseInt(mac.substring(12, 14), 16) & 0xff);
            bytes[3] = (byte) (Integer.parseInt(mac.substring(15, 17), 16) & 0xff);
            // Unlike base, this checksum sums all 20 bytes starting at the 0x0f header. Byte 19 is
            // still zero while summing, so it does not count itself. Only the low 8 bits are kept,
            // so summing signed bytes gives the same result as unsigned ones.
            int iTotal = 0;
            for (int i = 0; i < 20; i++) {
                iTotal += (bytes[i]);
            }
            bytes[19] = (byte) (iTotal & 0xff);
            return bytes;
        }

    }

    /**
     * 查询通道信息
     *
     * @param position 通道
     * @param password 密码
     * @return 数据
     */
    public static byte[] queryChannelInfo(int position, String password) {
        // Each of the first four password characters becomes its own byte as a decimal digit, so
        // "1234" is sent as 1, 2, 3, 4. A non-digit throws NumberFormatException, fewer than four
        // characters throws StringIndexOutOfBoundsException, and characters after the fourth are
        // ignored.
        return base(QUERY_BASIC_INFO, new byte[]{StaticUtils.transformMasque(position),
                Byte.parseByte(password.substring(0, 1)),
                Byte.parseByte(password.substring(1, 2)),
                Byte.parseByte(password.substring(2, 3)),
                Byte.parseByte(password.substring(3, 4))});
    }

    /**
     * 获取通道状态
     *
     * @param position 通道
     * @return 数据
     */
    public static byte[] queryStatusInfo(int position) {
        // The payload is only the transformed channel byte, giving a 5-byte frame.
        return base(QUERY_CHANNEL_STATU, new byte[]{StaticUtils.transformMasque(position),});
    }

    /**
     * 获取系统电压内阻等信息
     *
     * @param position 通道
     * @return 数据
     */
    public static byte[] queryVoltageInfo(int position) {
        // Same one-byte payload as queryStatusInfo and querySystemInfo; only the command byte
        // differs.
        return base(QUERY_VOLTAGE_INFO, new byte[]{StaticUtils.transformMasque(position),});
    }

    /**
     * 获取系统硬件信息
     *
     * @param position 通道
     * @return 数据
     */
    public static byte[] querySystemInfo(int position) {
        return base(QUERY_SYSTEM_INFO, new byte[]{StaticUtils.transformMasque(position),});
    }

    /**
     * @param position 通道
     * @param id       sn数据
     * @return 数据
     */
    public static byte[] queryChargeCount(int position, String id) {
        // Byte 0 is the channel and bytes 1 to 8 take the id as hex pairs, so "0A1B" fills bytes 1
        // and 2 with 0x0A and 0x1B and leaves the rest zero. An odd trailing character is ignored,
        // and an id longer than 16 characters throws ArrayIndexOutOfBoundsException.
        byte[] data = new byte[9];
        data[0] = StaticUtils.transformMasque(position);
        for (int index = 0; index < id.length() / 2; index++) {
            data[index + 1] = (byte) (Integer.parseInt(id.substring(index * 2, index * 2 + 2), 16) & 0xff);
        }
        return base(GET_CHARGE_NUMBER, data);
    }

    /**
     * 启动充电
     *
     * @param machineBean 系统
     * @param bean        充电程序
     * @return 数据
     */
    public static byte[] startCharge(MachineBean machineBean, ProgramBean bean) {
        // The payload holds, in order: channel, mode, cells, battery model, and charge and
        // discharge current. Then come discharge and charge voltage (big-endian), cycle mode and
        // count, and trickle current (big-endian). On d200nex only, the high parts of both
        // currents follow.
        byte[] data = new byte[16];
        data[0] = StaticUtils.transformMasque(machineBean.getPort());
        data[1] = (byte) bean.getType();//模式
        data[2] = (byte) bean.getCells();//cell
        data[3] = (byte) bean.getModel();//电池型号
        //充电电流
        data[4] = (byte) ((byte) ((bean.getChargeCurrent() == 0 ?
                machineBean.getCurChannel().getChargeMax() :
                bean.getChargeCurrent()) / 100) & 0xff);
        //放电电流
        data[5] = (byte) ((byte) ((bean.getDischargeCurrent() == 0 ?
                machineBean.getCurChannel().getDischargeMax() :
                bean.getDischargeCurrent()) / 100) & 0xff);
        int chargeVoltage = bean.getVoltageCharge();
        int dischargeVoltage = bean.getVoltageDischarge();
        //放电电压
        data[6] = (byte) (dischargeVoltage / 256);
        data[7] = (byte) (dischargeVoltage % 256);
        //充电电压
        data[8] = (byte) (chargeVoltage / 256);
        data[9] = (byte) (chargeVoltage % 256);


        byte repeatModel = 0;
        byte repeatNumber = 0;

        // The cycle fields are filled only in modes 4 and 5, and then only for battery model 3 or
        // model 4. Model 3 puts the repeat count in the mode byte and sends a count of 0. Model 4
        // sends the cycle mode (forced to 1 on b6evo) and the cycle count. Every other combination
        // sends 0, 0.
        if (data[1] == 4 || data[1] == 5) {
            if (data[3] == 3) {
                repeatModel = (byte) bean.getRepeakNumber();
                repeatNumber = 0;
            } else if (data[3] == 4) {
                repeatModel = machineBean.getDeviceType() == DeviceType.b6evo ? 1 : (byte) bean.getCycleModel();
                repeatNumber = (byte) bean.getCycleNumber();
            }
        }

        //循环模式
        data[10] = repeatModel;
        //循环次数
        data[11] = repeatNumber;


        //涓流
        data[12] = (byte) (bean.getTrickleCurrent() / 256);
        data[13] = (byte) (bean.getTrickleCurrent() % 256);

        // Only d200nex fills bytes 14 and 15, with the same currents divided by 100 and shifted
        // right 8, which is the part above what bytes 4 and 5 carry. On other models both bytes
        // stay 0.
        if (machineBean.getDeviceType() == DeviceType.d200nex) {
            data[14] = (byte) ((bean.getChargeCurrent() == 0 ?
                    machineBean.getCurChannel().getChargeMax() :
                    bean.getChargeCurrent()) / 100 >> 8 & 0xff);

            data[15] = (byte) ((bean.getDischargeCurrent() == 0 ?
                    machineBean.getCurChannel().getDischargeMax() :
                    bean.getDischargeCurrent()) / 100 >> 8 & 0xff);
        }
        return base(START_CHARGE, data);
    }

    /**
     * 启动充电
     *
     * @param machineBean      系统
     * @param bean             充电程序
     * @param selectChargeBean 所选电池
     * @return 数据
     */
    public static byte[] startCharge(MachineBean machineBean, ProgramBean bean, SelectChargeBean selectChargeBean) {
        // Same layout as the two-argument startCharge. The differences are the Ni charge voltage
        // and how the selected battery type chooses the cycle fields.
        byte[] data = new byte[16];
        data[0] = StaticUtils.transformMasque(machineBean.getPort());
        data[1] = (byte) bean.getType();//模式
        data[2] = (byte) bean.getCells();//cell
        data[3] = (byte) bean.getModel();//电池型号

        //充电电流
        data[4] = (byte) ((byte) ((bean.getChargeCurrent() == 0 ?
                machineBean.getCurChannel().getChargeMax() :
                bean.getChargeCurrent()) / 100) & 0xff);
        //放电电流
        data[5] = (byte) ((byte) ((bean.getDischargeCurrent() == 0 ?
                machineBean.getCurChannel().getDischargeMax() :
                bean.getDischargeCurrent()) / 100) & 0xff);
        int chargeVoltage = bean.getVoltageCharge();
        int dischargeVoltage = bean.getVoltageDischarge();
        // For Ni batteries the charge voltage comes from bean.getV() instead of getVoltageCharge;
        // the discharge voltage is unchanged.
        if (selectChargeBean.getBatteryType().getType().equals(Constant.BATTERY_TYPE_Ni)) {
            chargeVoltage = bean.getV();
        }
        //放电电压
        data[6] = (byte) (dischargeVoltage / 256);
        data[7] = (byte) (dischargeVoltage % 256);
        //充电电压
        data[8] = (byte) (chargeVoltage / 256);
        data[9] = (byte) (chargeVoltage % 256);


        byte repeatModel = 0;
        byte repeatNumber = 0;

        //镍氢镍镉
        if (selectChargeBean.getBatteryType().getType().equals(Constant.BATTERY_TYPE_Ni)) {
            switch (data[3]) {
                case 3:
                    repeatModel = (byte) bean.getRepeakNumber();
                    repeatNumber = 0;
                    break;
                case 4:
                    repeatModel = machineBean.getDeviceType() == DeviceType.b6evo ? 1 : (byte) bean.getCycleModel();
                    repeatNumber = (byte) bean.getCycleNumber();
                    break;
                default:
                    break;
            }
        } else {
            //d200nex 锂电池带循环参数
            if (machineBean.getDeviceType() == DeviceType.d200nex && selectChargeBean.getBatteryType().getType().equals(Constant.BATTERY_TYPE_LI)) {
                repeatModel = (byte) bean.getCycleModel();
                repeatNumber = (byte) bean.getCycleNumber();
            }
        }
        //循环模式
        data[10] = repeatModel;
        //循环次数
        data[11] = repeatNumber;


        //涓流
        data[12] = (byte) (bean.getTrickleCurrent() / 256);
        data[13] = (byte) (bean.getTrickleCurrent() % 256);

        if (machineBean.getDeviceType() == DeviceType.d200nex) {
            data[14] = (byte) ((bean.getChargeCurrent() == 0 ?
                    machineBean.getCurChannel().getChargeMax() :
                    bean.getChargeCurrent()) / 100 >> 8 & 0xff);

            data[15] = (byte) ((bean.getDischargeCurrent() == 0 ?
                    machineBean.getCurChannel().getDischargeMax() :
                    bean.getDischargeCurrent()) / 100 >> 8 & 0xff);
        }
        return base(START_CHARGE, data);
    }

    /**
     * sn准备指令
     *
     * @param position 通道
     * @param sn       sn数据
     * @return 数据
     */
    public static byte[] snPrepare(int position, String sn) {
        // Same packing as queryChargeCount (channel plus up to 8 hex-pair bytes), sent with
        // SEND_SN.
        byte[] data = new byte[9];
        data[0] = StaticUtils.transformMasque(position);
        for (int index = 0; index < sn.length() / 2; index++) {
            data[index + 1] = (byte) (Integer.parseInt(sn.substring(index * 2, index * 2 + 2), 16) & 0xff);
        }
        return base(SEND_SN, data);
    }

    /**
     * sn启动指令
     *
     * @param position 通道
     * @param data     sn数据
     * @return 数据
     */
    public static byte[] snStart(int position, String data) {
        //从已知sn数据中截取 并替换数据位置
        byte[] byteData = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // Copies data.length / 2 - 1 bytes from the hex string, so a 40-character string fills
        // indexes 0 to 18 and its last pair is not used. Byte 3 is then replaced with the channel.
        // A string longer than 42 characters overflows the 20-byte array.
        for (int index = 0; index < data.length() / 2 - 1; index++) {
            if (index == 3) {
                byteData[index] = StaticUtils.transformMasque(position);
            } else {
                byteData[index] = (byte) (Integer.parseInt(data.substring(index * 2, index * 2 + 2), 16) & 0xff);
            }
        }
        //计算最后校验码
        int iTotal = 0;
        // Like base, the checksum starts at index 2. Byte 19 is included only if the copy loop
        // filled it, and the result then overwrites byte 19.
        for (int i = 2; i < 20; i++) {
            iTotal += byteData[i];
        }
        byteData[19] = (byte) (iTotal & 0xff);
        return byteData;
    }

    /**
     * 停止充电
     *
     * @param machineBean 系统
     * @return 数据
     */
    public static byte[] stopCharge(MachineBean machineBean) {
        return base(STOP_CHARGE, new byte[]{
                StaticUtils.transformMasque(machineBean.getPort())
        });
    }

    /**
     * 修改充电密码
     *
     * @param machineBean 系统
     * @param password    密码
     * @return 数据
     */
    public static byte[] editPassword(MachineBean machineBean, String password) {
        // Packs the new password as queryChannelInfo does: channel, then the first four characters
        // each as a decimal digit byte.
        return base(EDIT_PASSWORD, new byte[]{
                StaticUtils.transformMasque(machineBean.getPort()),
                Byte.parseByte(password.substring(0, 1)),
                Byte.parseByte(password.substring(1, 2)),
                Byte.parseByte(password.substring(2, 3)),
                Byte.parseByte(password.substring(3, 4))});
    }

    /**
     * 设置系统参数
     *
     * @param port  通道
     * @param data0 参数0
     * @param data1 参数1
     * @param data2 参数2
     * @param data3 参数3
     * @return 数据
     */
    public static byte[] setSystemInfo(int port, int data0, int data1, int data2, int data3) {
        // Each data value is cast to byte, so only its low 8 bits are sent; 300 would arrive as
        // 44.
        return base(SET_SYSTEM_INFO, new byte[]{
                StaticUtils.transformMasque(port),
                (byte) data0, (byte) data1, (byte) data2, (byte) data3});
    }

    /**
     * Unlike most commands, position is sent as given rather than through
     * StaticUtils.transformMasque. Each call is also logged at error level.
     */
    public static byte[] getNc300Data(byte position) {
        LogUtil.error("Cmd.java", "getNc300Data 464\t: " + position);
        return base(NC_DATA, new byte[]{position});
    }

    /**
     * 升级准备
     *
     * @param mtu         未使用
     * @param version     升级版本号
     * @param sixteenCode 16进制数据
     * @return 数据
     */
    public static byte[] sendUpgradePrepare(boolean mtu, float version, String sixteenCode) {
        // version is split into its integer part and two decimals: 2.5f gives 2, 50.
        // sixteenCode needs at least 28 chars; chars 26..27 are parsed as one byte.
        return base(UPGRADE_PREPARE, new byte[]{
                (byte) (version),
                (byte) (Math.round(version * 100) % 100),
                HexUtil.hexStringToBytes(sixteenCode.substring(26, 28))[0]
        });
    }

    /**
     * 发送升级包
     *
     * @param packet 升级包
     * @return 数据
     */
    public static byte[] upgrading(byte[] packet) {
        // The packet is the whole payload, so the frame is packet.length + 4 bytes, and base's
        // length byte holds only the low 8 bits of packet.length + 2.
        return base(UPGRADE, packet);
    }

    /**
     * 升级结束
     *
     * @param checksum 校验和
     * @param step     每包数据长度
     * @return 数据
     */
    public static byte[] upgradeEnd(int checksum, float step) {
        byte[] data;
        //56字节一包
        if (step == 56) {
            data = new byte[60];
            data[0] = (byte) (checksum & 0xFF);
            data[1] = (byte) (checksum >> 8 & 0xFF);
            data[2] = (byte) (checksum >> 16 & 0xFF);
            data[3] = (byte) (checksum >> 24 & 0xFF);
            //64字节一包
        } else if (step == 64) {
            data = new byte[68];
            data[0] = (byte) (checksum & 0xFF);
            data[1] = (byte) (checksum >> 8 & 0xFF);
            data[2] = (byte) (checksum >> 16 & 0xFF);
            data[3] = (byte) (checksum >> 24 & 0xFF);
            //只发送校验和
        } else {
            data = new byte[4];
            data[0] = (byte) (checksum & 0xFF);
            data[1] = (byte) (checksum >> 8 & 0xFF);
            data[2] = (byte) (checksum >> 16 & 0xFF);
            data[3] = (byte) (checksum >> 24 & 0xFF);
        }
        return base(UPGRADE_OVER, data);
    }

    /**
     * Byte 1 is data.length + 2, which counts the command and checksum but not the header or the
     * length byte itself. Byte 2 is the low 8 bits of cmd. The frame is always data.length + 4
     * bytes long, so an empty payload gives four bytes.
     */
    private static byte[] base(int cmd, byte[] data) {
        byte[] returnData = new byte[4 + data.length];
        returnData[0] = 0x0f;
        returnData[1] = (byte) (data.length + 2);
        returnData[2] = (byte) cmd;

        System.arraycopy(data, 0, returnData, 3, data.length);

        // The checksum is the low 8 bits of the sum from index 2 on. The last slot is still 0, so
        // only the command and payload count: cmd 0x55 with payload 0x01 gives 0x56.
        int iTotal = 0;
        for (int i = 2; i < returnData.length; i++) {
            iTotal += returnData[i];
        }
        returnData[returnData.length - 1] = (byte) (iTotal & 0xff);
        return returnData;
    }

    /**
     * The payload is the single constant byte 4; querySystemSetting and reset send the same
     * payload under their own command bytes.
     */
    public static byte[] setTURBO() {
        return base(SET_TURBO, new byte[]{
                4
        });
    }

    /**
     * Position is cast straight to a byte, without transformMasque.
     */
    public static byte[] querySettingParametersForNC2200(SetBean bean) {
        return base(QUERY_NC2200_SETTING_PARAMETERS, new byte[]{
                (byte) bean.getPosition()
        });
    }

    /**
     * Whatever bytes getDatas returns become the payload as is, and setSystemSetting does the same
     * with getSystemSettingData.
     */
    public static byte[] settingParametersForNC2200(SetBean bean) {
        return base(SET_SNC2200_SETTING_PARAMETERS, bean.getDatas());
    }

    public static byte[] setSystemSetting(MachineBean machineBean) {
        return base(SET_SNC2200_SYSTEM, machineBean.getSystemSettingData());

    }

    public static byte[] querySystemSetting() {
        return base(QUERY_SNC2200_SYSTEM, new byte[]{
                4
        });
    }

    public static byte[] reset() {
        return base(SNC2200_RESET, new byte[]{
                4
        });
    }
}
