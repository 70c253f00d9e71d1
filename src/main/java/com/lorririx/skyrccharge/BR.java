package com.lorririx.skyrccharge;

import com.lorririx.skyrccharge.app.DeviceNotify;

/**
 * Binding ids, with _all fixed at 0. The binding Impls use bean, toolbarViewModel and viewModel as
 * the literals 1, 2 and 3, as com.dorbero.ble.BR does.
 * The other names are MachineBean event ids that McHomeViewModel's callback switches on, so each
 * one equals the number raised for that event (see DeviceNotify).
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int toolbarViewModel = 2;

  public static final int viewModel = 3;

  /** Version query finished (getServerVersion). */
  public static final int ver = DeviceNotify.QUEST_SERVER;

  /** 0x60 accepted: the upgrade may start. */
  public static final int upgrading = DeviceNotify.UPGRADE_PREPARE_SUCCESS;

  /** 0x60, 0x61 or 0x62 refused. */
  public static final int upgradingFail = DeviceNotify.UPGRADE_FAIL;

  /** 0x61 acknowledged a packet; MachineBean.upgradePack holds its number. */
  public static final int upgradePack = DeviceNotify.UPGRADING_SUCCESS;

  /** 0x62 accepted: the new firmware is in place. */
  public static final int upgradingSuccess = DeviceNotify.UPGRADE_SUCCESS;

  /** A 0x91 slot reply arrived. */
  public static final int notifyError = DeviceNotify.NOTIFY_CANCEL;

  /** The user cancelled the upgrade (raised by the screens). */
  public static final int position = DeviceNotify.UPGRADE_CANCEL;

  /** 0x92 (turbo) accepted. */
  public static final int dataError = DeviceNotify.SET_TURBO;

  /** The server offers a newer firmware. */
  public static final int newVer = DeviceNotify.HAVE_NEW_VERSION;
}
