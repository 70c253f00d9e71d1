/*
 * Maps this module's data-bound layouts to their binding classes, for a data-binding runtime that
 * asks a DataBinderMapper to build a ViewDataBinding from an inflated view.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a resource layout id into a small local number.
 * getDataBinder then switches on that number, checks the root view's tag against the one string
 * expected for that layout and constructs the matching *BindingImpl. getLayoutId goes the other
 * way, from a tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup to turn a binding-variable id into its name. The tables are static, filled
 * once by static initializers and only read afterwards, and there are no instance fields.
 * collectDependencies hands back three other mappers whose layouts this class does not know.
 */
package com.lorririx.skyrccharge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.databinding.AnalyzerActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.ChargerActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.CoverActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.CoverItemSearchBindingImpl;
import com.lorririx.skyrccharge.databinding.CurveActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.CurveHistoryActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.CurveItemBindingImpl;
import com.lorririx.skyrccharge.databinding.DetailActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.DetailItemLiBindingImpl;
import com.lorririx.skyrccharge.databinding.DialogCurveModeBindingImpl;
import com.lorririx.skyrccharge.databinding.DialogSettingBindingImpl;
import com.lorririx.skyrccharge.databinding.LanguageActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.LanguageItemBindingImpl;
import com.lorririx.skyrccharge.databinding.LayoutAppVersionBindingImpl;
import com.lorririx.skyrccharge.databinding.LayoutMojorChoose3BindingImpl;
import com.lorririx.skyrccharge.databinding.LayoutMojorChooseBindingImpl;
import com.lorririx.skyrccharge.databinding.LayoutToolbarBindingImpl;
import com.lorririx.skyrccharge.databinding.MainActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.MainDialogProgramMoreBindingImpl;
import com.lorririx.skyrccharge.databinding.MainDialogProgramQrBindingImpl;
import com.lorririx.skyrccharge.databinding.MainDialogSystemLanguageBindingImpl;
import com.lorririx.skyrccharge.databinding.MainFragmentHomeBindingImpl;
import com.lorririx.skyrccharge.databinding.MainFragmentInfoBindingImpl;
import com.lorririx.skyrccharge.databinding.MainFragmentProgramBindingImpl;
import com.lorririx.skyrccharge.databinding.MainFragmentSystemBindingImpl;
import com.lorririx.skyrccharge.databinding.MainItemInfoBindingImpl;
import com.lorririx.skyrccharge.databinding.MainItemProgramBindingImpl;
import com.lorririx.skyrccharge.databinding.McAboutLayoutBindingImpl;
import com.lorririx.skyrccharge.databinding.McDetailActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.McHomeActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.PasswordActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.ProgramEditActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.ProgramItemBindingImpl;
import com.lorririx.skyrccharge.databinding.ProgramSelectActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.ScanSelectActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.SearchActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.StartChargeActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.StartMoreActivityBindingImpl;
import com.lorririx.skyrccharge.databinding.StartMoreItemBindingImpl;
import com.lorririx.skyrccharge.databinding.SystemSettingActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers only for the layouts and variable ids listed here and returns null or 0 for
 * anything else rather than throwing. The exceptions are a known layout whose root view has a null
 * tag, and, in the single-view getDataBinder, a known layout whose tag does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 40 with no gaps, in alphabetical order of layout name. 0 is
   * deliberately unused because SparseIntArray.get returns 0 for a missing key, so an entry
   * numbered 0 could not be told apart from an unknown layout. Each number must be unique, since
   * it selects exactly one switch case.
   */
  private static final int LAYOUT_ANALYZERACTIVITY = 1;

  private static final int LAYOUT_CHARGERACTIVITY = 2;

  private static final int LAYOUT_COVERACTIVITY = 3;

  private static final int LAYOUT_COVERITEMSEARCH = 4;

  private static final int LAYOUT_CURVEACTIVITY = 5;

  private static final int LAYOUT_CURVEHISTORYACTIVITY = 6;

  private static final int LAYOUT_CURVEITEM = 7;

  private static final int LAYOUT_DETAILACTIVITY = 8;

  private static final int LAYOUT_DETAILITEMLI = 9;

  private static final int LAYOUT_DIALOGCURVEMODE = 10;

  private static final int LAYOUT_DIALOGSETTING = 11;

  private static final int LAYOUT_LANGUAGEACTIVITY = 12;

  private static final int LAYOUT_LANGUAGEITEM = 13;

  private static final int LAYOUT_LAYOUTAPPVERSION = 14;

  private static final int LAYOUT_LAYOUTMOJORCHOOSE = 15;

  /**
   * This constant is numbered after LAYOUT_LAYOUTMOJORCHOOSE, the reverse of the import order; the
   * numbers only need to be distinct and nonzero, not to follow any list.
   */
  private static final int LAYOUT_LAYOUTMOJORCHOOSE3 = 16;

  private static final int LAYOUT_LAYOUTTOOLBAR = 17;

  private static final int LAYOUT_MAINACTIVITY = 18;

  private static final int LAYOUT_MAINDIALOGPROGRAMMORE = 19;

  private static final int LAYOUT_MAINDIALOGPROGRAMQR = 20;

  private static final int LAYOUT_MAINDIALOGSYSTEMLANGUAGE = 21;

  private static final int LAYOUT_MAINFRAGMENTHOME = 22;

  private static final int LAYOUT_MAINFRAGMENTINFO = 23;

  private static final int LAYOUT_MAINFRAGMENTPROGRAM = 24;

  private static final int LAYOUT_MAINFRAGMENTSYSTEM = 25;

  private static final int LAYOUT_MAINITEMINFO = 26;

  private static final int LAYOUT_MAINITEMPROGRAM = 27;

  private static final int LAYOUT_MCABOUTLAYOUT = 28;

  private static final int LAYOUT_MCDETAILACTIVITY = 29;

  private static final int LAYOUT_MCHOMEACTIVITY = 30;

  private static final int LAYOUT_PASSWORDACTIVITY = 31;

  private static final int LAYOUT_PROGRAMEDITACTIVITY = 32;

  private static final int LAYOUT_PROGRAMITEM = 33;

  private static final int LAYOUT_PROGRAMSELECTACTIVITY = 34;

  private static final int LAYOUT_SCANSELECTACTIVITY = 35;

  private static final int LAYOUT_SEARCHACTIVITY = 36;

  private static final int LAYOUT_STARTCHARGEACTIVITY = 37;

  private static final int LAYOUT_STARTMOREACTIVITY = 38;

  private static final int LAYOUT_STARTMOREITEM = 39;

  /**
   * 40 is both the highest local number and the count of layouts, and the capacity arguments of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys match it.
   */
  private static final int LAYOUT_SYSTEMSETTINGACTIVITY = 40;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Adding a data-bound
   * layout needs a constant, an entry here, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup. Without the entry here, getDataBinder returns null for that layout and
   * raises no error.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // These puts run once, when the class is initialized and before any of its methods can run;
    // after this block the table is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analyzer_activity, LAYOUT_ANALYZERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charger_activity, LAYOUT_CHARGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_activity, LAYOUT_COVERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_item_search, LAYOUT_COVERITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curve_activity, LAYOUT_CURVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curve_history_activity, LAYOUT_CURVEHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curve_item, LAYOUT_CURVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_activity, LAYOUT_DETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_item_li, LAYOUT_DETAILITEMLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_curve_mode, LAYOUT_DIALOGCURVEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting, LAYOUT_DIALOGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_activity, LAYOUT_LANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_item, LAYOUT_LANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_version, LAYOUT_LAYOUTAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mojor_choose, LAYOUT_LAYOUTMOJORCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mojor_choose3, LAYOUT_LAYOUTMOJORCHOOSE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_program_more, LAYOUT_MAINDIALOGPROGRAMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_program_qr, LAYOUT_MAINDIALOGPROGRAMQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_system_language, LAYOUT_MAINDIALOGSYSTEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_home, LAYOUT_MAINFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_info, LAYOUT_MAINFRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_program, LAYOUT_MAINFRAGMENTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_system, LAYOUT_MAINFRAGMENTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_info, LAYOUT_MAINITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_program, LAYOUT_MAINITEMPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mc_about_layout, LAYOUT_MCABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mc_detail_activity, LAYOUT_MCDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mc_home_activity, LAYOUT_MCHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_activity, LAYOUT_PASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_edit_activity, LAYOUT_PROGRAMEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_item, LAYOUT_PROGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_select_activity, LAYOUT_PROGRAMSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_select_activity, LAYOUT_SCANSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_charge_activity, LAYOUT_STARTCHARGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_more_activity, LAYOUT_STARTMOREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_more_item, LAYOUT_STARTMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_setting_activity, LAYOUT_SYSTEMSETTINGACTIVITY);
  }

  /**
   * Builds the binding for a single root view; the layout id picks the case, and the view's tag
   * must then equal that layout's tag string. For example, getDataBinder(c, v,
   * R.layout.curve_item) looks up local number 7, enters case LAYOUT_CURVEITEM and returns a new
   * CurveItemBindingImpl only if v's tag is "layout/curve_item_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId missing from the table, including ids of layouts from other modules, comes back
    // as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip to return null without reading the tag, so a caller that tries several
    // mappers can move on to the next one.
    if(localizedLayoutId > 0) {
      // The tag is held as a plain Object and each case calls equals on the string literal. A tag
      // of any non-String type therefore never matches and ends in IllegalArgumentException, not
      // ClassCastException.
      final Object tag = view.getTag();
      // On a known layout a null tag is a hard error rather than "not mine". It throws before the
      // switch, so the caller gets a RuntimeException instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The table only ever yields values 1 to 40, each has its own
      // case, and every case either returns or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ANALYZERACTIVITY: {
          // The layout id and the tag must agree. A view tagged "layout/cover_activity_0" but
          // passed with R.layout.analyzer_activity fails this check and throws below.
          if ("layout/analyzer_activity_0".equals(tag)) {
            return new AnalyzerActivityBindingImpl(component, view);
          }
          // The received tag goes into the message so that the mismatching value shows up in the
          // stack trace.
          throw new IllegalArgumentException("The tag for analyzer_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARGERACTIVITY: {
          if ("layout/charger_activity_0".equals(tag)) {
            return new ChargerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charger_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COVERACTIVITY: {
          if ("layout/cover_activity_0".equals(tag)) {
            return new CoverActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COVERITEMSEARCH: {
          if ("layout/cover_item_search_0".equals(tag)) {
            return new CoverItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CURVEACTIVITY: {
          if ("layout/curve_activity_0".equals(tag)) {
            return new CurveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for curve_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CURVEHISTORYACTIVITY: {
          if ("layout/curve_history_activity_0".equals(tag)) {
            return new CurveHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for curve_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CURVEITEM: {
          if ("layout/curve_item_0".equals(tag)) {
            return new CurveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for curve_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILACTIVITY: {
          if ("layout/detail_activity_0".equals(tag)) {
            return new DetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILITEMLI: {
          if ("layout/detail_item_li_0".equals(tag)) {
            return new DetailItemLiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_item_li is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCURVEMODE: {
          if ("layout/dialog_curve_mode_0".equals(tag)) {
            return new DialogCurveModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_curve_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTING: {
          if ("layout/dialog_setting_0".equals(tag)) {
            return new DialogSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEACTIVITY: {
          if ("layout/language_activity_0".equals(tag)) {
            return new LanguageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEITEM: {
          if ("layout/language_item_0".equals(tag)) {
            return new LanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPVERSION: {
          if ("layout/layout_app_version_0".equals(tag)) {
            return new LayoutAppVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_version is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOJORCHOOSE: {
          if ("layout/layout_mojor_choose_0".equals(tag)) {
            return new LayoutMojorChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mojor_choose is invalid. Received: " + tag);
        }
        // The two mojor_choose layouts differ only by the trailing 3. Each case compares the full
        // tag, so "layout/layout_mojor_choose_0" never satisfies this case.
        case  LAYOUT_LAYOUTMOJORCHOOSE3: {
          if ("layout/layout_mojor_choose3_0".equals(tag)) {
            return new LayoutMojorChoose3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mojor_choose3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGPROGRAMMORE: {
          if ("layout/main_dialog_program_more_0".equals(tag)) {
            return new MainDialogProgramMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_program_more is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGPROGRAMQR: {
          if ("layout/main_dialog_program_qr_0".equals(tag)) {
            return new MainDialogProgramQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_program_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGSYSTEMLANGUAGE: {
          if ("layout/main_dialog_system_language_0".equals(tag)) {
            return new MainDialogSystemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_system_language is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTHOME: {
          if ("layout/main_fragment_home_0".equals(tag)) {
            return new MainFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTINFO: {
          if ("layout/main_fragment_info_0".equals(tag)) {
            return new MainFragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTPROGRAM: {
          if ("layout/main_fragment_program_0".equals(tag)) {
            return new MainFragmentProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_program is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSYSTEM: {
          if ("layout/main_fragment_system_0".equals(tag)) {
            return new MainFragmentSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_system is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMINFO: {
          if ("layout/main_item_info_0".equals(tag)) {
            return new MainItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMPROGRAM: {
          if ("layout/main_item_program_0".equals(tag)) {
            return new MainItemProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_program is invalid. Received: " + tag);
        }
        case  LAYOUT_MCABOUTLAYOUT: {
          if ("layout/mc_about_layout_0".equals(tag)) {
            return new McAboutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mc_about_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MCDETAILACTIVITY: {
          if ("layout/mc_detail_activity_0".equals(tag)) {
            return new McDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mc_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MCHOMEACTIVITY: {
          if ("layout/mc_home_activity_0".equals(tag)) {
            return new McHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mc_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDACTIVITY: {
          if ("layout/password_activity_0".equals(tag)) {
            return new PasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMEDITACTIVITY: {
          if ("layout/program_edit_activity_0".equals(tag)) {
            return new ProgramEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMITEM: {
          if ("layout/program_item_0".equals(tag)) {
            return new ProgramItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMSELECTACTIVITY: {
          if ("layout/program_select_activity_0".equals(tag)) {
            return new ProgramSelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_select_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANSELECTACTIVITY: {
          if ("layout/scan_select_activity_0".equals(tag)) {
            return new ScanSelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_select_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITY: {
          if ("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTCHARGEACTIVITY: {
          if ("layout/start_charge_activity_0".equals(tag)) {
            return new StartChargeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_charge_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTMOREACTIVITY: {
          if ("layout/start_more_activity_0".equals(tag)) {
            return new StartMoreActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_more_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTMOREITEM: {
          if ("layout/start_more_item_0".equals(tag)) {
            return new StartMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_more_item is invalid. Received: " + tag);
        }
        // This is the last of the 40 cases; a new layout needs its own case in this switch under
        // its own local number.
        case  LAYOUT_SYSTEMSETTINGACTIVITY: {
          if ("layout/system_setting_activity_0".equals(tag)) {
            return new SystemSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_setting_activity is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutId is unknown, because every case for a known layout returns
    // or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is given as an array of views. It validates up to the tag read
   * the same way as the single-view method but never builds a binding, so every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule applies as in the single-view method: 0 means the layout id is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; if it is null on a known layout the method throws,
      // whatever tags the other views carry.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module binds to multiple root views.
    return null;
  }

  /**
   * This is the reverse direction from a root view's tag to the R.layout id, which can then be
   * passed to getDataBinder. For example, "layout/search_activity_0" gives
   * R.layout.search_activity, while "search_activity" without the prefix and suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP
    // produces for unknown ids.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys here initializes InnerLayoutIdLookup, so its 40 puts run on the
    // first call of this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, since unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Valid ids are 0 to 3; any other id, negative ones
   * included, yields null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first access here runs InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this module relies on for layouts and variables it does not define
   * itself. A new list with fresh mapper instances is built on every call, so a caller may keep or
   * modify the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 3 equals the number of adds below; adding a fourth dependency still works,
    // because the ArrayList simply grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper is added first; the other two are DataBinderMapperImpl
    // classes of other packages, referenced by fully qualified name because they share this
    // class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorbero.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Putting this table in its own nested class means it is built lazily on the first call of
   * convertBrIdToString, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 4 matches the four entries, whose keys run from 0 to 3 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each id maps to exactly one name. For example, convertBrIdToString(3) returns "viewModel"
      // and convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "toolbarViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map behind getLayoutId, in a nested class for the same lazy set-up as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Given capacity 40, HashMap rounds its table up to 64 buckets and, at the default load factor
     * of 0.75, resizes only after 48 entries, so the 40 puts below never cause a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // This qualified R is the same class as the bare R used in the static block above, since
      // this class is in package com.lorririx.skyrccharge.
      sKeys.put("layout/analyzer_activity_0", com.lorririx.skyrccharge.R.layout.analyzer_activity);
      // Each key must be exactly the tag string tested in the matching getDataBinder case. A key
      // that differs by even one character makes getLayoutId return 0 for views that carry that
      // case's tag.
      sKeys.put("layout/charger_activity_0", com.lorririx.skyrccharge.R.layout.charger_activity);
      sKeys.put("layout/cover_activity_0", com.lorririx.skyrccharge.R.layout.cover_activity);
      sKeys.put("layout/cover_item_search_0", com.lorririx.skyrccharge.R.layout.cover_item_search);
      sKeys.put("layout/curve_activity_0", com.lorririx.skyrccharge.R.layout.curve_activity);
      sKeys.put("layout/curve_history_activity_0", com.lorririx.skyrccharge.R.layout.curve_history_activity);
      sKeys.put("layout/curve_item_0", com.lorririx.skyrccharge.R.layout.curve_item);
      sKeys.put("layout/detail_activity_0", com.lorririx.skyrccharge.R.layout.detail_activity);
      sKeys.put("layout/detail_item_li_0", com.lorririx.skyrccharge.R.layout.detail_item_li);
      sKeys.put("layout/dialog_curve_mode_0", com.lorririx.skyrccharge.R.layout.dialog_curve_mode);
      sKeys.put("layout/dialog_setting_0", com.lorririx.skyrccharge.R.layout.dialog_setting);
      sKeys.put("layout/language_activity_0", com.lorririx.skyrccharge.R.layout.language_activity);
      sKeys.put("layout/language_item_0", com.lorririx.skyrccharge.R.layout.language_item);
      sKeys.put("layout/layout_app_version_0", com.lorririx.skyrccharge.R.layout.layout_app_version);
      sKeys.put("layout/layout_mojor_choose_0", com.lorririx.skyrccharge.R.layout.layout_mojor_choose);
      sKeys.put("layout/layout_mojor_choose3_0", com.lorririx.skyrccharge.R.layout.layout_mojor_choose3);
      sKeys.put("layout/layout_toolbar_0", com.lorririx.skyrccharge.R.layout.layout_toolbar);
      sKeys.put("layout/main_activity_0", com.lorririx.skyrccharge.R.layout.main_activity);
      sKeys.put("layout/main_dialog_program_more_0", com.lorririx.skyrccharge.R.layout.main_dialog_program_more);
      sKeys.put("layout/main_dialog_program_qr_0", com.lorririx.skyrccharge.R.layout.main_dialog_program_qr);
      sKeys.put("layout/main_dialog_system_language_0", com.lorririx.skyrccharge.R.layout.main_dialog_system_language);
      sKeys.put("layout/main_fragment_home_0", com.lorririx.skyrccharge.R.layout.main_fragment_home);
      sKeys.put("layout/main_fragment_info_0", com.lorririx.skyrccharge.R.layout.main_fragment_info);
      sKeys.put("layout/main_fragment_program_0", com.lorririx.skyrccharge.R.layout.main_fragment_program);
      sKeys.put("layout/main_fragment_system_0", com.lorririx.skyrccharge.R.layout.main_fragment_system);
      sKeys.put("layout/main_item_info_0", com.lorririx.skyrccharge.R.layout.main_item_info);
      sKeys.put("layout/main_item_program_0", com.lorririx.skyrccharge.R.layout.main_item_program);
      sKeys.put("layout/mc_about_layout_0", com.lorririx.skyrccharge.R.layout.mc_about_layout);
      sKeys.put("layout/mc_detail_activity_0", com.lorririx.skyrccharge.R.layout.mc_detail_activity);
      sKeys.put("layout/mc_home_activity_0", com.lorririx.skyrccharge.R.layout.mc_home_activity);
      sKeys.put("layout/password_activity_0", com.lorririx.skyrccharge.R.layout.password_activity);
      sKeys.put("layout/program_edit_activity_0", com.lorririx.skyrccharge.R.layout.program_edit_activity);
      sKeys.put("layout/program_item_0", com.lorririx.skyrccharge.R.layout.program_item);
      sKeys.put("layout/program_select_activity_0", com.lorririx.skyrccharge.R.layout.program_select_activity);
      sKeys.put("layout/scan_select_activity_0", com.lorririx.skyrccharge.R.layout.scan_select_activity);
      sKeys.put("layout/search_activity_0", com.lorririx.skyrccharge.R.layout.search_activity);
      sKeys.put("layout/start_charge_activity_0", com.lorririx.skyrccharge.R.layout.start_charge_activity);
      sKeys.put("layout/start_more_activity_0", com.lorririx.skyrccharge.R.layout.start_more_activity);
      sKeys.put("layout/start_more_item_0", com.lorririx.skyrccharge.R.layout.start_more_item);
      // This is the last of the 40 entries, one per local layout number. HashMap.put replaces the
      // value for a repeated key, so each tag must appear once for the map to hold all 40 layouts.
      sKeys.put("layout/system_setting_activity_0", com.lorririx.skyrccharge.R.layout.system_setting_activity);
    }
  }
}
