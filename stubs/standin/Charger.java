// Stand-in for the charger device (not served; no hardware here): a plain simulated charger that answers each frame the app writes, computed from its own state.
package standin;

import android.content.Context;
import android.os.SystemClock;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.utils.HexUtil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Made by the stand-in BleManager at each scan, from these system properties:
 * <ul>
 * <li>standin.charger.model: the model code, six ASCII digits (default "100175"; "100181" is the
 * NC2200 family), or twelve hex digits for the raw six bytes ("000000000000" = unset).</li>
 * <li>standin.charger.password: four digits (default "5793", the app's own default).</li>
 * <li>standin.charger.mtu: the largest MTU it takes (default 253; 23 gives the 20-byte info
 * frame and 20-byte notifications).</li>
 * <li>standin.charger.state: the state its four channels start in (default 2, ready; 5 no
 * battery, 6 not ready, 4 error). With 5 the NC2200's slots are empty too.</li>
 * <li>standin.charger.name: the name it advertises (default the first of R.array.batteryNames,
 * which the app's scan looks for).</li>
 * <li>standin.charger.mute: "true" makes it take every write and answer none.</li>
 * <li>standin.charger.refuse: true refuses every firmware packet (0x61 answered 00).</li>
 * </ul>
 * Its MAC is {@link #MAC}. A charge, or an NC2200
 * slot's run, lasts RUN_SECONDS of SystemClock.uptimeMillis (the looper's clock under Robolectric)
 * with values rising linearly, then the channel is finished. A channel started in its battery
 * type's discharge program (model 2, or 1 for Pb) draws the discharge current instead, and its
 * voltage falls.
 */
public class Charger {
    public static final String MAC = "00:11:22:33:44:55";
    static final int RUN_SECONDS = 300;
    private static final int HARDWARE = 2;
    /**
     * Reply offsets that each 0x11 command (0..11) writes its values to, as in 0x5A.
     */
    private static final int[][] SETTING_AT = {{4}, {5, 6, 7}, {8, 9, 10}, {11, 12}, {13, 14}, {17},
            {15}, {16}, {36}, {37}, {38}, {39}};

    private final String name;
    private final byte[] modelCode;
    private final int maxMtu;
    private final boolean slotsEmpty;
    private final boolean refuse;
    private String password;
    private int fwMajor = 1;
    private int fwMinor = 0;
    private final Channel[] channels = new Channel[4];
    private final Slot[] slots = new Slot[4];
    /**
     * The 0x5A reply's bytes, at their frame offsets 4..40.
     */
    private final byte[] settings = new byte[41];
    private byte[] ncSystem;
    private int targetMajor;
    private int targetMinor;
    private long upgradeSum;
    private int lastSeq;

    public Charger(Context context) {
        name = System.getProperty("standin.charger.name", context.getResources().getStringArray(R.array.batteryNames)[0]);
        String model = System.getProperty("standin.charger.model", "100175");
        modelCode = model.length() == 12 ? HexUtil.hexStringToBytes(model) : model.substring(0, 6).getBytes(StandardCharsets.US_ASCII);
        password = System.getProperty("standin.charger.password", "5793");
        maxMtu = Integer.parseInt(System.getProperty("standin.charger.mtu", "253"));
        int state = Integer.parseInt(System.getProperty("standin.charger.state", "2"));
        slotsEmpty = state == 5;
        refuse = Boolean.getBoolean("standin.charger.refuse");
        for (int i = 0; i < 4; i++) {
            channels[i] = new Channel();
            channels[i].state = state;
        }
        reset();
        byte[] defaults = {30, 1, 0, 120, 1, 0x13, (byte) 0x88, 1, 1, 0x2A, (byte) 0xF8, 1, 10, 80};
        System.arraycopy(defaults, 0, settings, 4, defaults.length);
        settings[36] = 1;
        settings[37] = 10;
        settings[38] = 120;
        settings[39] = 50;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return MAC;
    }

    public int getMaxMtu() {
        return maxMtu;
    }

    /**
     * The reply frame to one written frame. A frame it can't check or an opcode it doesn't know
     * gets "op, 00, 00", so the app's write queue moves on.
     */
    public byte[] answer(byte[] f) {
        if (Boolean.getBoolean("standin.charger.mute")) {
            return null;
        }
        if (f.length == 20 && f[1] == 0x57) {
            // The hand-built info request: no length byte, checksum over bytes 0..18.
            byte[] r = new byte[20];
            r[0] = 0x0f;
            r[1] = 0x57;
            System.arraycopy(code16(), 0, r, 3, 16);
            r[19] = (byte) sum(r, 0, 19);
            return r;
        }
        if (f.length < 4 || f[0] != 0x0f || (f[1] & 0xff) + 2 != f.length || (sum(f, 2, f.length - 1) & 0xff) != (f[f.length - 1] & 0xff)) {
            return frame(f.length > 2 ? f[2] : 0, 0, 0);
        }
        byte[] p = Arrays.copyOfRange(f, 3, f.length - 1);
        Channel c = channel(p.length > 0 ? p[0] : 0);
        int mask = p.length > 0 ? p[0] : 0;
        switch (f[2]) {
            case 0x57:
                byte[] info = new byte[17];
                System.arraycopy(code16(), 0, info, 1, 16);
                return frame(0x57, info);
            case 0x5F:
                boolean passwordOk = p.length >= 5 && password.equals("" + p[1] + p[2] + p[3] + p[4]);
                return frame(0x5F, mask, c.state, c.type, c.cells, c.model, 100, 10, 1, 0, passwordOk ? 1 : 0);
            case 0x55:
                return frame(0x55, status(mask, c));
            case 0x58:
                return frame(0x58, voltages(mask, c));
            case 0x5A:
                byte[] system = Arrays.copyOf(settings, settings.length);
                system[3] = (byte) mask;
                return frame(0x5A, Arrays.copyOfRange(system, 3, system.length));
            case 0x11:
                int cmd = p.length >= 5 ? p[1] : -1;
                if (cmd < 0 || cmd >= SETTING_AT.length) {
                    return frame(0x11, mask, 0);
                }
                for (int k = 0; k < SETTING_AT[cmd].length; k++) {
                    settings[SETTING_AT[cmd][k]] = p[2 + k];
                }
                return frame(0x11, mask, 1);
            case 0x05:
                update(c);
                if (c.state != 2 || p.length < 16) {
                    return frame(0x05, mask, 0);
                }
                c.type = p[1];
                c.cells = p[2];
                c.model = p[3];
                c.chargeMa = ((p[14] & 0xff) << 8 | (p[4] & 0xff)) * 100;
                c.dischargeMa = ((p[15] & 0xff) << 8 | (p[5] & 0xff)) * 100;
                c.start = SystemClock.uptimeMillis();
                c.state = 1;
                return frame(0x05, mask, 1);
            case 0x04:
                return frame(0x04, mask, 1);
            case (byte) 0xFE:
                update(c);
                if (c.state == 1 || c.state == 3) {
                    c.state = 2;
                }
                return frame(0xFE, mask, 1);
            case 0x56:
                password = "" + p[1] + p[2] + p[3] + p[4];
                return frame(0x56, mask, 1);
            case 0x50:
                return frame(0x50, mask, c.count >> 24, c.count >> 16, c.count >> 8, c.count);
            case 0x60:
                targetMajor = p[0];
                targetMinor = p[1];
                upgradeSum = 0;
                lastSeq = -1;
                return frame(0x60, 1);
            case 0x61:
                // 16-byte packets are all data; longer ones start with a sequence number and two
                // spare bytes, and a packet sent again is not counted again.
                if (refuse) {
                    return frame(0x61, 0, p[0], p[1]);
                }
                int seq = (p[0] & 0xff) << 8 | (p[1] & 0xff);
                if (p.length == 16 || seq != lastSeq) {
                    upgradeSum += sum(p, p.length == 16 ? 0 : 4, p.length);
                    lastSeq = seq;
                }
                return frame(0x61, 1, p[0], p[1]);
            case 0x62:
                long checksum = (p[0] & 0xff) | (p[1] & 0xff) << 8 | (p[2] & 0xff) << 16 | (long) (p[3] & 0xff) << 24;
                if (checksum != upgradeSum) {
                    return frame(0x62, 0);
                }
                fwMajor = targetMajor;
                fwMinor = targetMinor;
                return frame(0x62, 1);
            case (byte) 0x91:
                return frame(0x91, slot(p[0] & 3));
            case (byte) 0x92:
                for (Slot s : slots) {
                    s.mode = 5;
                    s.start = SystemClock.uptimeMillis();
                }
                return frame(0x92, 4, 1);
            case (byte) 0x93:
                Slot s = slots[p[0] == 4 ? 0 : p[0] & 3];
                // A slot never programmed holds the Charge program (mode 1).
                return frame(0x93, p[0], Math.max(1, s.mode), s.chargeMa >> 8, s.chargeMa, s.dischargeMa >> 8, s.dischargeMa,
                        s.capacity >> 8, s.capacity);
            case (byte) 0x94:
                for (int i = 0; i < 4; i++) {
                    if (p[0] == 4 || p[0] == i) {
                        slots[i].mode = p[1];
                        slots[i].chargeMa = (p[2] & 0xff) << 8 | (p[3] & 0xff);
                        slots[i].dischargeMa = (p[4] & 0xff) << 8 | (p[5] & 0xff);
                        slots[i].capacity = (p[6] & 0xff) << 8 | (p[7] & 0xff);
                        slots[i].start = SystemClock.uptimeMillis();
                    }
                }
                return frame(0x94, p[0], 1);
            case (byte) 0x95:
                ncSystem = Arrays.copyOfRange(p, 1, 5);
                return frame(0x95, 4, 1);
            case (byte) 0x96:
                return frame(0x96, 4, ncSystem[0], ncSystem[1], ncSystem[2], ncSystem[3]);
            case (byte) 0x97:
                reset();
                return frame(0x97, 4, 1);
            default:
                return frame(f[2], 0, 0);
        }
    }

    /**
     * modelCode(6), serial(5, the MAC's last bytes), firmware major and minor, hardware, 0, 0.
     */
    private byte[] code16() {
        byte[] code = new byte[16];
        System.arraycopy(modelCode, 0, code, 0, 6);
        System.arraycopy(HexUtil.hexStringToBytes(MAC.replace(":", "")), 1, code, 6, 5);
        code[11] = (byte) fwMajor;
        code[12] = (byte) fwMinor;
        code[13] = HARDWARE;
        return code;
    }

    /**
     * The NC2200 slots and settings as after a reset: slots hold a battery and are idle.
     */
    private void reset() {
        for (int i = 0; i < 4; i++) {
            slots[i] = new Slot();
        }
        ncSystem = new byte[]{5, 90, 0, 0};
    }

    private Channel channel(int mask) {
        int i = Integer.numberOfTrailingZeros(mask & 0x0f);
        Channel c = channels[i < 4 ? i : 0];
        update(c);
        return c;
    }

    private static void update(Channel c) {
        if (c.state == 1 && seconds(c.start) >= RUN_SECONDS) {
            c.state = 3;
            c.count++;
        }
    }

    private static int seconds(long start) {
        return (int) Math.min(RUN_SECONDS, (SystemClock.uptimeMillis() - start) / 1000);
    }

    /**
     * 0x55: running or finished channels report capacity, time, voltage, current, temperatures,
     * resistance and, for Li types, the six cell voltages; others just their state.
     */
    private byte[] status(int mask, Channel c) {
        if (c.state == 4) {
            return new byte[]{(byte) mask, 4, 1, 1};
        }
        if (c.state == 5) {
            return new byte[]{(byte) mask, 5, 0, 0};
        }
        if (c.state != 1 && c.state != 3) {
            return new byte[]{(byte) mask, (byte) c.state};
        }
        int secs = seconds(c.start);
        int current = c.state == 1 ? c.runMa() : 0;
        int capacity = c.runMa() * secs / 3600;
        byte[] r = new byte[33];
        r[0] = (byte) mask;
        r[1] = (byte) c.state;
        put(r, 2, capacity);
        put(r, 4, secs);
        put(r, 6, c.cells() * cellMv(c, secs));
        put(r, 8, current);
        r[10] = 25;
        r[11] = 30;
        put(r, 12, 10 * c.cells());
        if (c.type <= 3) {
            for (int i = 0; i < Math.min(6, c.cells()); i++) {
                put(r, 14 + i * 2, cellMv(c, secs));
            }
        } else {
            r[14] = 1;
        }
        r[31] = 1;
        return r;
    }

    /**
     * 0x58: pack voltage and resistance, then voltage and resistance of each Li cell (0 for none).
     */
    private byte[] voltages(int mask, Channel c) {
        int secs = c.state == 1 || c.state == 3 ? seconds(c.start) : 0;
        byte[] r = new byte[29];
        r[0] = (byte) mask;
        put(r, 1, c.cells() * cellMv(c, secs));
        put(r, 3, 10 * c.cells());
        for (int i = 0; c.type <= 3 && i < Math.min(6, c.cells()); i++) {
            put(r, 5 + i * 4, cellMv(c, secs));
            put(r, 7 + i * 4, 10);
        }
        return r;
    }

    /**
     * Cell voltage in mV after secs of charging: Li 3700 to 4200, Ni 1200 to 1450, Pb 2000 to 2300;
     * a discharge runs the other way.
     */
    private static int cellMv(Channel c, int secs) {
        int from = c.type <= 3 ? 3700 : c.type <= 5 ? 1200 : 2000;
        int rise = c.type <= 3 ? 500 : c.type <= 5 ? 250 : 300;
        return c.discharging() ? from + rise - rise * secs / RUN_SECONDS : from + rise * secs / RUN_SECONDS;
    }

    /**
     * 0x91: slot index, current, voltage, temperature, capacity, time, resistance, status (0
     * empty, 1 ready, 7 charging, 8 discharging, 10 done), mode and error.
     */
    private byte[] slot(int index) {
        Slot s = slots[index];
        int secs = s.mode == 0 ? 0 : seconds(s.start);
        int status = s.mode == 0 ? (slotsEmpty ? 0 : 1) : secs >= RUN_SECONDS ? 10 : s.mode == 2 ? 8 : 7;
        int current = s.mode == 2 ? s.dischargeMa : s.chargeMa;
        int voltage = s.mode == 2 ? 1300 - 300 * secs / RUN_SECONDS : 1200 + 250 * secs / RUN_SECONDS;
        byte[] r = new byte[16];
        r[0] = (byte) index;
        put(r, 1, status == 10 || status == 1 ? 0 : current);
        put(r, 3, voltage);
        put(r, 5, 25);
        put(r, 7, current * secs / 3600);
        put(r, 9, secs);
        put(r, 11, 30);
        r[13] = (byte) status;
        r[14] = (byte) s.mode;
        return r;
    }

    private static void put(byte[] r, int at, int value) {
        r[at] = (byte) (value >> 8);
        r[at + 1] = (byte) value;
    }

    private static int sum(byte[] b, int from, int to) {
        int sum = 0;
        for (int i = from; i < to; i++) {
            sum += b[i] & 0xff;
        }
        return sum;
    }

    private static byte[] frame(int op, int... payload) {
        byte[] b = new byte[payload.length];
        for (int i = 0; i < payload.length; i++) {
            b[i] = (byte) payload[i];
        }
        return frame(op, b);
    }

    /**
     * 0F, length (payload + 2), op, payload, low byte of the sum of op and payload.
     */
    private static byte[] frame(int op, byte[] payload) {
        byte[] r = new byte[payload.length + 4];
        r[0] = 0x0f;
        r[1] = (byte) (payload.length + 2);
        r[2] = (byte) op;
        System.arraycopy(payload, 0, r, 3, payload.length);
        r[r.length - 1] = (byte) sum(r, 2, r.length - 1);
        return r;
    }

    private static class Channel {
        int state;
        int type;
        int cells = 3;
        int model;
        int chargeMa;
        int dischargeMa;
        int count;
        long start;

        int cells() {
            return Math.max(1, cells);
        }

        boolean discharging() {
            return model == (type <= 5 ? 2 : 1);
        }

        int runMa() {
            return discharging() ? dischargeMa : chargeMa;
        }
    }

    private static class Slot {
        int mode;
        int chargeMa = 200;
        int dischargeMa = 100;
        int capacity = 500;
        long start;
    }
}
