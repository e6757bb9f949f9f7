/*
 * Connects the app's data-binding layouts to their binding classes for the data-binding runtime.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a small internal number; a
 * switch on that number then checks the root view's tag and builds the matching BindingImpl.
 * getLayoutId works the other way, from a tag to the resource id, and convertBrIdToString turns a
 * variable id into its name. Layouts and variables that are not the app's are left to the mappers
 * that collectDependencies returns.
 */
package com.elvador.solitaire;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.databinding.ActivityAdminAuditBindingImpl;
import com.elvador.solitaire.databinding.ActivityAuditChapterBindingImpl;
import com.elvador.solitaire.databinding.ActivityChangePwdBindingImpl;
import com.elvador.solitaire.databinding.ActivityChapterDetailBindingImpl;
import com.elvador.solitaire.databinding.ActivityChapterListBindingImpl;
import com.elvador.solitaire.databinding.ActivityCommandHelpBindingImpl;
import com.elvador.solitaire.databinding.ActivityDepositRecordBindingImpl;
import com.elvador.solitaire.databinding.ActivityEvaluationBindingImpl;
import com.elvador.solitaire.databinding.ActivityLoginBindingImpl;
import com.elvador.solitaire.databinding.ActivityMainBindingImpl;
import com.elvador.solitaire.databinding.ActivityMyCreateBindingImpl;
import com.elvador.solitaire.databinding.ActivityMyReadBindingImpl;
import com.elvador.solitaire.databinding.ActivityRuleHelpBindingImpl;
import com.elvador.solitaire.databinding.ActivitySettingBindingImpl;
import com.elvador.solitaire.databinding.ActivitySplashBindingImpl;
import com.elvador.solitaire.databinding.ActivityStoryCreateBindingImpl;
import com.elvador.solitaire.databinding.ActivityTaobaoTicketBindingImpl;
import com.elvador.solitaire.databinding.ActivityTreatyBindingImpl;
import com.elvador.solitaire.databinding.ActivityUnlockChapterBindingImpl;
import com.elvador.solitaire.databinding.ActivityWithdrawDepositBindingImpl;
import com.elvador.solitaire.databinding.DialogAlipayInfoBindingImpl;
import com.elvador.solitaire.databinding.DialogAuditNotPassBindingImpl;
import com.elvador.solitaire.databinding.DialogBankCardInfoBindingImpl;
import com.elvador.solitaire.databinding.DialogBeginGradeBindingImpl;
import com.elvador.solitaire.databinding.DialogGetCreditsBindingImpl;
import com.elvador.solitaire.databinding.DialogLogoffBindingImpl;
import com.elvador.solitaire.databinding.DialogSocialInfoBindingImpl;
import com.elvador.solitaire.databinding.DialogTreatyBindingImpl;
import com.elvador.solitaire.databinding.FragmentChapterCreateBindingImpl;
import com.elvador.solitaire.databinding.FragmentChapterDetailBindingImpl;
import com.elvador.solitaire.databinding.FragmentEvaluationDetailBindingImpl;
import com.elvador.solitaire.databinding.FragmentRefreshRecycleBindingImpl;
import com.elvador.solitaire.databinding.FragmentTabCreationBindingImpl;
import com.elvador.solitaire.databinding.FragmentTabEvaluationBindingImpl;
import com.elvador.solitaire.databinding.FragmentTabMeBindingImpl;
import com.elvador.solitaire.databinding.FragmentTabSquareBindingImpl;
import com.elvador.solitaire.databinding.ItemAuditChapterBindingImpl;
import com.elvador.solitaire.databinding.ItemAuditDepositBindingImpl;
import com.elvador.solitaire.databinding.ItemAuditStoryBindingImpl;
import com.elvador.solitaire.databinding.ItemChapterListBindingImpl;
import com.elvador.solitaire.databinding.ItemDepositAmountBindingImpl;
import com.elvador.solitaire.databinding.ItemDepositRecordBindingImpl;
import com.elvador.solitaire.databinding.ItemExerciseListBindingImpl;
import com.elvador.solitaire.databinding.ItemHelpGuideLeftBindingImpl;
import com.elvador.solitaire.databinding.ItemHelpGuideRightBindingImpl;
import com.elvador.solitaire.databinding.ItemMyCreateBindingImpl;
import com.elvador.solitaire.databinding.ItemStoryInfoBindingImpl;
import com.elvador.solitaire.databinding.ItemTicketInfoBindingImpl;
import com.elvador.solitaire.databinding.LayoutBannerOrTicketBindingImpl;
import com.elvador.solitaire.databinding.LayoutChapterCreateBindingImpl;
import com.elvador.solitaire.databinding.LayoutGuide1BindingImpl;
import com.elvador.solitaire.databinding.LayoutGuide2BindingImpl;
import com.elvador.solitaire.databinding.LayoutGuide3BindingImpl;
import com.elvador.solitaire.databinding.LayoutStatePageBindingImpl;
import com.elvador.solitaire.databinding.LayoutStoryCreateBindingImpl;
import com.elvador.solitaire.databinding.LayoutTicketInfoBindingImpl;
import com.elvador.solitaire.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's mapper: finds the binding class for each of its 56 data-binding layouts. The root of
 * every such layout carries the tag "layout/<name>_0", which is checked before the Impl is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers start at 1 because SparseIntArray.get returns 0 for an id it does not
   * hold, and getDataBinder treats 0 as a layout outside this table. Apart from that they only
   * need to differ; 1 to 19 are the activity layouts in name order.
   */
  private static final int LAYOUT_ACTIVITYADMINAUDIT = 1;
  private static final int LAYOUT_ACTIVITYAUDITCHAPTER = 2;
  private static final int LAYOUT_ACTIVITYCHANGEPWD = 3;
  private static final int LAYOUT_ACTIVITYCHAPTERDETAIL = 4;
  private static final int LAYOUT_ACTIVITYCHAPTERLIST = 5;
  private static final int LAYOUT_ACTIVITYCOMMANDHELP = 6;
  private static final int LAYOUT_ACTIVITYDEPOSITRECORD = 7;
  private static final int LAYOUT_ACTIVITYEVALUATION = 8;
  private static final int LAYOUT_ACTIVITYLOGIN = 9;
  private static final int LAYOUT_ACTIVITYMAIN = 10;
  private static final int LAYOUT_ACTIVITYMYCREATE = 11;
  private static final int LAYOUT_ACTIVITYMYREAD = 12;
  private static final int LAYOUT_ACTIVITYRULEHELP = 13;
  private static final int LAYOUT_ACTIVITYSETTING = 14;
  private static final int LAYOUT_ACTIVITYSPLASH = 15;
  private static final int LAYOUT_ACTIVITYTAOBAOTICKET = 16;
  private static final int LAYOUT_ACTIVITYTREATY = 17;
  private static final int LAYOUT_ACTIVITYUNLOCKCHAPTER = 18;
  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSIT = 19;
  /**
   * The dialog_ layouts take 20 to 27.
   */
  private static final int LAYOUT_DIALOGALIPAYINFO = 20;
  private static final int LAYOUT_DIALOGAUDITNOTPASS = 21;
  private static final int LAYOUT_DIALOGBANKCARDINFO = 22;
  private static final int LAYOUT_DIALOGBEGINGRADE = 23;
  private static final int LAYOUT_DIALOGGETCREDITS = 24;
  private static final int LAYOUT_DIALOGLOGOFF = 25;
  private static final int LAYOUT_DIALOGSOCIALINFO = 26;
  private static final int LAYOUT_DIALOGTREATY = 27;
  /**
   * The fragment_ layouts take 28 to 35.
   */
  private static final int LAYOUT_FRAGMENTCHAPTERCREATE = 28;
  private static final int LAYOUT_FRAGMENTCHAPTERDETAIL = 29;
  private static final int LAYOUT_FRAGMENTEVALUATIONDETAIL = 30;
  private static final int LAYOUT_FRAGMENTREFRESHRECYCLE = 31;
  private static final int LAYOUT_FRAGMENTTABCREATION = 32;
  private static final int LAYOUT_FRAGMENTTABEVALUATION = 33;
  private static final int LAYOUT_FRAGMENTTABME = 34;
  private static final int LAYOUT_FRAGMENTTABSQUARE = 35;
  /**
   * The item_ layouts take 36 to 47.
   */
  private static final int LAYOUT_ITEMAUDITCHAPTER = 36;
  private static final int LAYOUT_ITEMAUDITDEPOSIT = 37;
  private static final int LAYOUT_ITEMAUDITSTORY = 38;
  private static final int LAYOUT_ITEMCHAPTERLIST = 39;
  private static final int LAYOUT_ITEMDEPOSITAMOUNT = 40;
  private static final int LAYOUT_ITEMDEPOSITRECORD = 41;
  private static final int LAYOUT_ITEMEXERCISELIST = 42;
  private static final int LAYOUT_ITEMHELPGUIDELEFT = 43;
  private static final int LAYOUT_ITEMHELPGUIDERIGHT = 44;
  private static final int LAYOUT_ITEMMYCREATE = 45;
  private static final int LAYOUT_ITEMSTORYINFO = 46;
  private static final int LAYOUT_ITEMTICKETINFO = 47;
  /**
   * The layout_ layouts take 48 to 56.
   */
  private static final int LAYOUT_LAYOUTBANNERORTICKET = 48;
  private static final int LAYOUT_LAYOUTCHAPTERCREATE = 49;
  private static final int LAYOUT_LAYOUTGUIDE1 = 50;
  private static final int LAYOUT_LAYOUTGUIDE2 = 51;
  private static final int LAYOUT_LAYOUTGUIDE3 = 52;
  private static final int LAYOUT_LAYOUTSTATEPAGE = 53;
  private static final int LAYOUT_LAYOUTSTORYCREATE = 54;
  private static final int LAYOUT_LAYOUTTICKETINFO = 55;
  private static final int LAYOUT_LAYOUTTITLEBAR = 56;
  /**
   * activity_story_create comes last with 57, outside the order of the activity block; a new
   * layout needs a new unused positive number here, a put below, a case in the switch and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYSTORYCREATE = 57;

  /**
   * The constructor argument is only an initial capacity; the array grows if more ids are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Filled once when the class loads, before any lookup; keys are R.layout ids and values are
    // the internal numbers above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_admin_audit, LAYOUT_ACTIVITYADMINAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_audit_chapter, LAYOUT_ACTIVITYAUDITCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_chapter_detail, LAYOUT_ACTIVITYCHAPTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_chapter_list, LAYOUT_ACTIVITYCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_command_help, LAYOUT_ACTIVITYCOMMANDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_deposit_record, LAYOUT_ACTIVITYDEPOSITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_evaluation, LAYOUT_ACTIVITYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_my_create, LAYOUT_ACTIVITYMYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_my_read, LAYOUT_ACTIVITYMYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_rule_help, LAYOUT_ACTIVITYRULEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_taobao_ticket, LAYOUT_ACTIVITYTAOBAOTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_treaty, LAYOUT_ACTIVITYTREATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_unlock_chapter, LAYOUT_ACTIVITYUNLOCKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_withdraw_deposit, LAYOUT_ACTIVITYWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.dialog_alipay_info, LAYOUT_DIALOGALIPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.dialog_audit_not_pass, LAYOUT_DIALOGAUDITNOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.dialog_bank_card_info, LAYOUT_DIALOGBANKCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.dialog_begin_grade, LAYOUT_DIALOGBEGINGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.dialog_get_credits, LAYOUT_DIALOGGETCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.dialog_logoff, LAYOUT_DIALOGLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.dialog_social_info, LAYOUT_DIALOGSOCIALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.dialog_treaty, LAYOUT_DIALOGTREATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.fragment_chapter_create, LAYOUT_FRAGMENTCHAPTERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.fragment_chapter_detail, LAYOUT_FRAGMENTCHAPTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.fragment_evaluation_detail, LAYOUT_FRAGMENTEVALUATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.fragment_refresh_recycle, LAYOUT_FRAGMENTREFRESHRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.fragment_tab_creation, LAYOUT_FRAGMENTTABCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.fragment_tab_evaluation, LAYOUT_FRAGMENTTABEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.fragment_tab_me, LAYOUT_FRAGMENTTABME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.fragment_tab_square, LAYOUT_FRAGMENTTABSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.item_audit_chapter, LAYOUT_ITEMAUDITCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.item_audit_deposit, LAYOUT_ITEMAUDITDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.item_audit_story, LAYOUT_ITEMAUDITSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.item_chapter_list, LAYOUT_ITEMCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.item_deposit_amount, LAYOUT_ITEMDEPOSITAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.item_deposit_record, LAYOUT_ITEMDEPOSITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.item_exercise_list, LAYOUT_ITEMEXERCISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.item_help_guide_left, LAYOUT_ITEMHELPGUIDELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.item_help_guide_right, LAYOUT_ITEMHELPGUIDERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.item_my_create, LAYOUT_ITEMMYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.item_story_info, LAYOUT_ITEMSTORYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.item_ticket_info, LAYOUT_ITEMTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.layout_banner_or_ticket, LAYOUT_LAYOUTBANNERORTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.layout_chapter_create, LAYOUT_LAYOUTCHAPTERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.layout_guide1, LAYOUT_LAYOUTGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.layout_guide2, LAYOUT_LAYOUTGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.layout_guide3, LAYOUT_LAYOUTGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.layout_state_page, LAYOUT_LAYOUTSTATEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.layout_story_create, LAYOUT_LAYOUTSTORYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.layout_ticket_info, LAYOUT_LAYOUTTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    // Put last to match its late number; the order of the puts makes no difference to a lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.solitaire.R.layout.activity_story_create, LAYOUT_ACTIVITYSTORYCREATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login gives 9 here, while a layout id that is not in the table
    // gives 0 and skips to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout in the table, a root with no tag is treated as an error, not as a miss: it
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's own tag and builds that layout's Impl; a tag from any
      // other layout throws IllegalArgumentException naming the expected layout and the tag
      // received.
      switch(localizedLayoutId) {
        // Value 1, put in the static block for R.layout.activity_admin_audit.
        case  LAYOUT_ACTIVITYADMINAUDIT: {
          // equals is called on the literal, so a tag that is not a String fails the test and
          // reaches the throw instead of causing a cast error.
          if ("layout/activity_admin_audit_0".equals(tag)) {
            return new ActivityAdminAuditBindingImpl(component, view);
          }
          // Also reached when the view is the root of a different layout, for example one tagged
          // layout/activity_main_0.
          throw new IllegalArgumentException("The tag for activity_admin_audit is invalid. Received: " + tag);
        }
        // Value 2, from R.layout.activity_audit_chapter.
        case  LAYOUT_ACTIVITYAUDITCHAPTER: {
          if ("layout/activity_audit_chapter_0".equals(tag)) {
            return new ActivityAuditChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit_chapter is invalid. Received: " + tag);
        }
        // Value 3, from R.layout.activity_change_pwd.
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        // Value 4, from R.layout.activity_chapter_detail.
        case  LAYOUT_ACTIVITYCHAPTERDETAIL: {
          if ("layout/activity_chapter_detail_0".equals(tag)) {
            return new ActivityChapterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_detail is invalid. Received: " + tag);
        }
        // Value 5, from R.layout.activity_chapter_list.
        case  LAYOUT_ACTIVITYCHAPTERLIST: {
          if ("layout/activity_chapter_list_0".equals(tag)) {
            return new ActivityChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_list is invalid. Received: " + tag);
        }
        // Value 6, from R.layout.activity_command_help.
        case  LAYOUT_ACTIVITYCOMMANDHELP: {
          if ("layout/activity_command_help_0".equals(tag)) {
            return new ActivityCommandHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_command_help is invalid. Received: " + tag);
        }
        // Value 7, from R.layout.activity_deposit_record.
        case  LAYOUT_ACTIVITYDEPOSITRECORD: {
          if ("layout/activity_deposit_record_0".equals(tag)) {
            return new ActivityDepositRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_record is invalid. Received: " + tag);
        }
        // Value 8, from R.layout.activity_evaluation.
        case  LAYOUT_ACTIVITYEVALUATION: {
          if ("layout/activity_evaluation_0".equals(tag)) {
            return new ActivityEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluation is invalid. Received: " + tag);
        }
        // Value 9, from R.layout.activity_login; this is the case the worked example above
        // reaches, and its tag layout/activity_login_0 yields ActivityLoginBindingImpl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Value 10, from R.layout.activity_main.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Value 11, from R.layout.activity_my_create.
        case  LAYOUT_ACTIVITYMYCREATE: {
          if ("layout/activity_my_create_0".equals(tag)) {
            return new ActivityMyCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_create is invalid. Received: " + tag);
        }
        // Value 12, from R.layout.activity_my_read.
        case  LAYOUT_ACTIVITYMYREAD: {
          if ("layout/activity_my_read_0".equals(tag)) {
            return new ActivityMyReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_read is invalid. Received: " + tag);
        }
        // Value 13, from R.layout.activity_rule_help.
        case  LAYOUT_ACTIVITYRULEHELP: {
          if ("layout/activity_rule_help_0".equals(tag)) {
            return new ActivityRuleHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule_help is invalid. Received: " + tag);
        }
        // Value 14, from R.layout.activity_setting.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Value 15, from R.layout.activity_splash.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Value 16, from R.layout.activity_taobao_ticket.
        case  LAYOUT_ACTIVITYTAOBAOTICKET: {
          if ("layout/activity_taobao_ticket_0".equals(tag)) {
            return new ActivityTaobaoTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_taobao_ticket is invalid. Received: " + tag);
        }
        // Value 17, from R.layout.activity_treaty.
        case  LAYOUT_ACTIVITYTREATY: {
          if ("layout/activity_treaty_0".equals(tag)) {
            return new ActivityTreatyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_treaty is invalid. Received: " + tag);
        }
        // Value 18, from R.layout.activity_unlock_chapter.
        case  LAYOUT_ACTIVITYUNLOCKCHAPTER: {
          if ("layout/activity_unlock_chapter_0".equals(tag)) {
            return new ActivityUnlockChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_chapter is invalid. Received: " + tag);
        }
        // Value 19, from R.layout.activity_withdraw_deposit, the last activity layout before
        // activity_story_create's case at the end.
        case  LAYOUT_ACTIVITYWITHDRAWDEPOSIT: {
          if ("layout/activity_withdraw_deposit_0".equals(tag)) {
            return new ActivityWithdrawDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_deposit is invalid. Received: " + tag);
        }
        // Value 20, from R.layout.dialog_alipay_info, the first of the dialog layouts.
        case  LAYOUT_DIALOGALIPAYINFO: {
          if ("layout/dialog_alipay_info_0".equals(tag)) {
            return new DialogAlipayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alipay_info is invalid. Received: " + tag);
        }
        // Value 21, from R.layout.dialog_audit_not_pass.
        case  LAYOUT_DIALOGAUDITNOTPASS: {
          if ("layout/dialog_audit_not_pass_0".equals(tag)) {
            return new DialogAuditNotPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audit_not_pass is invalid. Received: " + tag);
        }
        // Value 22, from R.layout.dialog_bank_card_info.
        case  LAYOUT_DIALOGBANKCARDINFO: {
          if ("layout/dialog_bank_card_info_0".equals(tag)) {
            return new DialogBankCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bank_card_info is invalid. Received: " + tag);
        }
        // Value 23, from R.layout.dialog_begin_grade.
        case  LAYOUT_DIALOGBEGINGRADE: {
          if ("layout/dialog_begin_grade_0".equals(tag)) {
            return new DialogBeginGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_begin_grade is invalid. Received: " + tag);
        }
        // Value 24, from R.layout.dialog_get_credits.
        case  LAYOUT_DIALOGGETCREDITS: {
          if ("layout/dialog_get_credits_0".equals(tag)) {
            return new DialogGetCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_credits is invalid. Received: " + tag);
        }
        // Value 25, from R.layout.dialog_logoff.
        case  LAYOUT_DIALOGLOGOFF: {
          if ("layout/dialog_logoff_0".equals(tag)) {
            return new DialogLogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logoff is invalid. Received: " + tag);
        }
        // Value 26, from R.layout.dialog_social_info.
        case  LAYOUT_DIALOGSOCIALINFO: {
          if ("layout/dialog_social_info_0".equals(tag)) {
            return new DialogSocialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_social_info is invalid. Received: " + tag);
        }
        // Value 27, from R.layout.dialog_treaty, a different layout and tag from activity_treaty's
        // case 17.
        case  LAYOUT_DIALOGTREATY: {
          if ("layout/dialog_treaty_0".equals(tag)) {
            return new DialogTreatyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_treaty is invalid. Received: " + tag);
        }
        // Value 28, from R.layout.fragment_chapter_create, the first of the fragment layouts.
        case  LAYOUT_FRAGMENTCHAPTERCREATE: {
          if ("layout/fragment_chapter_create_0".equals(tag)) {
            return new FragmentChapterCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_create is invalid. Received: " + tag);
        }
        // Value 29, from R.layout.fragment_chapter_detail; its tag differs from
        // activity_chapter_detail's, so a root of one layout is refused by the other's case.
        case  LAYOUT_FRAGMENTCHAPTERDETAIL: {
          if ("layout/fragment_chapter_detail_0".equals(tag)) {
            return new FragmentChapterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_detail is invalid. Received: " + tag);
        }
        // Value 30, from R.layout.fragment_evaluation_detail.
        case  LAYOUT_FRAGMENTEVALUATIONDETAIL: {
          if ("layout/fragment_evaluation_detail_0".equals(tag)) {
            return new FragmentEvaluationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluation_detail is invalid. Received: " + tag);
        }
        // Value 31, from R.layout.fragment_refresh_recycle.
        case  LAYOUT_FRAGMENTREFRESHRECYCLE: {
          if ("layout/fragment_refresh_recycle_0".equals(tag)) {
            return new FragmentRefreshRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_recycle is invalid. Received: " + tag);
        }
        // Value 32, from R.layout.fragment_tab_creation.
        case  LAYOUT_FRAGMENTTABCREATION: {
          if ("layout/fragment_tab_creation_0".equals(tag)) {
            return new FragmentTabCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_creation is invalid. Received: " + tag);
        }
        // Value 33, from R.layout.fragment_tab_evaluation.
        case  LAYOUT_FRAGMENTTABEVALUATION: {
          if ("layout/fragment_tab_evaluation_0".equals(tag)) {
            return new FragmentTabEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_evaluation is invalid. Received: " + tag);
        }
        // Value 34, from R.layout.fragment_tab_me.
        case  LAYOUT_FRAGMENTTABME: {
          if ("layout/fragment_tab_me_0".equals(tag)) {
            return new FragmentTabMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_me is invalid. Received: " + tag);
        }
        // Value 35, from R.layout.fragment_tab_square.
        case  LAYOUT_FRAGMENTTABSQUARE: {
          if ("layout/fragment_tab_square_0".equals(tag)) {
            return new FragmentTabSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_square is invalid. Received: " + tag);
        }
        // Value 36, from R.layout.item_audit_chapter, the first of the item_ layouts;
        // DataBindAdapter inflates by layout id, so rows built through DataBindingUtil.inflate
        // come through cases like this one.
        case  LAYOUT_ITEMAUDITCHAPTER: {
          if ("layout/item_audit_chapter_0".equals(tag)) {
            return new ItemAuditChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_chapter is invalid. Received: " + tag);
        }
        // Value 37, from R.layout.item_audit_deposit.
        case  LAYOUT_ITEMAUDITDEPOSIT: {
          if ("layout/item_audit_deposit_0".equals(tag)) {
            return new ItemAuditDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_deposit is invalid. Received: " + tag);
        }
        // Value 38, from R.layout.item_audit_story.
        case  LAYOUT_ITEMAUDITSTORY: {
          if ("layout/item_audit_story_0".equals(tag)) {
            return new ItemAuditStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_story is invalid. Received: " + tag);
        }
        // Value 39, from R.layout.item_chapter_list.
        case  LAYOUT_ITEMCHAPTERLIST: {
          if ("layout/item_chapter_list_0".equals(tag)) {
            return new ItemChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_list is invalid. Received: " + tag);
        }
        // Value 40, from R.layout.item_deposit_amount.
        case  LAYOUT_ITEMDEPOSITAMOUNT: {
          if ("layout/item_deposit_amount_0".equals(tag)) {
            return new ItemDepositAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_amount is invalid. Received: " + tag);
        }
        // Value 41, from R.layout.item_deposit_record.
        case  LAYOUT_ITEMDEPOSITRECORD: {
          if ("layout/item_deposit_record_0".equals(tag)) {
            return new ItemDepositRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_record is invalid. Received: " + tag);
        }
        // Value 42, from R.layout.item_exercise_list.
        case  LAYOUT_ITEMEXERCISELIST: {
          if ("layout/item_exercise_list_0".equals(tag)) {
            return new ItemExerciseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_list is invalid. Received: " + tag);
        }
        // Value 43, from R.layout.item_help_guide_left.
        case  LAYOUT_ITEMHELPGUIDELEFT: {
          if ("layout/item_help_guide_left_0".equals(tag)) {
            return new ItemHelpGuideLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_guide_left is invalid. Received: " + tag);
        }
        // Value 44, from R.layout.item_help_guide_right; it has its own tag, so the left and right
        // layouts cannot stand in for each other.
        case  LAYOUT_ITEMHELPGUIDERIGHT: {
          if ("layout/item_help_guide_right_0".equals(tag)) {
            return new ItemHelpGuideRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_guide_right is invalid. Received: " + tag);
        }
        // Value 45, from R.layout.item_my_create.
        case  LAYOUT_ITEMMYCREATE: {
          if ("layout/item_my_create_0".equals(tag)) {
            return new ItemMyCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_create is invalid. Received: " + tag);
        }
        // Value 46, from R.layout.item_story_info.
        case  LAYOUT_ITEMSTORYINFO: {
          if ("layout/item_story_info_0".equals(tag)) {
            return new ItemStoryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_info is invalid. Received: " + tag);
        }
        // Value 47, from R.layout.item_ticket_info, distinct from layout_ticket_info's case 55.
        case  LAYOUT_ITEMTICKETINFO: {
          if ("layout/item_ticket_info_0".equals(tag)) {
            return new ItemTicketInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_info is invalid. Received: " + tag);
        }
        // Value 48, from R.layout.layout_banner_or_ticket, the first of the layout_ entries.
        case  LAYOUT_LAYOUTBANNERORTICKET: {
          if ("layout/layout_banner_or_ticket_0".equals(tag)) {
            return new LayoutBannerOrTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_or_ticket is invalid. Received: " + tag);
        }
        // Value 49, from R.layout.layout_chapter_create.
        case  LAYOUT_LAYOUTCHAPTERCREATE: {
          if ("layout/layout_chapter_create_0".equals(tag)) {
            return new LayoutChapterCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chapter_create is invalid. Received: " + tag);
        }
        // Value 50, from R.layout.layout_guide1.
        case  LAYOUT_LAYOUTGUIDE1: {
          if ("layout/layout_guide1_0".equals(tag)) {
            return new LayoutGuide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide1 is invalid. Received: " + tag);
        }
        // Value 51, from R.layout.layout_guide2.
        case  LAYOUT_LAYOUTGUIDE2: {
          if ("layout/layout_guide2_0".equals(tag)) {
            return new LayoutGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide2 is invalid. Received: " + tag);
        }
        // Value 52, from R.layout.layout_guide3.
        case  LAYOUT_LAYOUTGUIDE3: {
          if ("layout/layout_guide3_0".equals(tag)) {
            return new LayoutGuide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide3 is invalid. Received: " + tag);
        }
        // Value 53, from R.layout.layout_state_page.
        case  LAYOUT_LAYOUTSTATEPAGE: {
          if ("layout/layout_state_page_0".equals(tag)) {
            return new LayoutStatePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_state_page is invalid. Received: " + tag);
        }
        // Value 54, from R.layout.layout_story_create, distinct from activity_story_create's case
        // 57.
        case  LAYOUT_LAYOUTSTORYCREATE: {
          if ("layout/layout_story_create_0".equals(tag)) {
            return new LayoutStoryCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_story_create is invalid. Received: " + tag);
        }
        // Value 55, from R.layout.layout_ticket_info.
        case  LAYOUT_LAYOUTTICKETINFO: {
          if ("layout/layout_ticket_info_0".equals(tag)) {
            return new LayoutTicketInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_info is invalid. Received: " + tag);
        }
        // Value 56, from R.layout.layout_title_bar, the last in name order.
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        // Value 57, from R.layout.activity_story_create; the case sits last like its constant and
        // its put, though its tag follows the same layout/<name>_0 rule as the rest.
        case  LAYOUT_ACTIVITYSTORYCREATE: {
          if ("layout/activity_story_create_0".equals(tag)) {
            return new ActivityStoryCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_create is invalid. Received: " + tag);
        }
      }
    }
    // A layout id that is not one of the app's data-binding layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only <merge> roots come here, and none of the app's layouts has one.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout in the table whose first view has no tag still throws, as in the single-view
    // version; a tagged one falls through to null, because no case here builds a binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that gets past the checks above, so this overload never returns a
    // binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the answer for no layout, the same value a missing key gives below.
    if (tag == null) {
      return 0;
    }
    // Keys are the same tag strings the switch checks, so a tag accepted there maps back to its
    // layout id here; for example layout/activity_login_0 gives R.layout.activity_login.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 21 give their variable name, for example 16 gives model; any other id gives null,
    // which is what SparseArray.get returns for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The core module's mapper, which in turn brings the adapters library's mapper.
    result.add(new com.elvador.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Variable ids 0 to 21 with their names; 0 is data binding's _all id rather than a variable of
     * any layout.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "chapter");
      sKeys.put(3, "showBack");
      sKeys.put(4, "otherImg");
      sKeys.put(5, "title");
      sKeys.put(6, "type");
      sKeys.put(7, "otherClick");
      sKeys.put(8, "textColor");
      sKeys.put(9, "way");
      sKeys.put(10, "content");
      sKeys.put(11, "changePwd");
      sKeys.put(12, "userTreaty");
      sKeys.put(13, "bgColor");
      sKeys.put(14, "credits");
      sKeys.put(15, "otherText");
      sKeys.put(16, "model");
      sKeys.put(17, "creditsScale");
      sKeys.put(18, "imgGuide");
      sKeys.put(19, "inverted");
      sKeys.put(20, "storyId");
      sKeys.put(21, "unfold");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout map for getLayoutId; every key has the form layout/<name>_0 that the switch
     * checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Filled once when the class is first used; each value is the same R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as its key for that layout.
      sKeys.put("layout/activity_admin_audit_0", com.elvador.solitaire.R.layout.activity_admin_audit);
      sKeys.put("layout/activity_audit_chapter_0", com.elvador.solitaire.R.layout.activity_audit_chapter);
      sKeys.put("layout/activity_change_pwd_0", com.elvador.solitaire.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_chapter_detail_0", com.elvador.solitaire.R.layout.activity_chapter_detail);
      sKeys.put("layout/activity_chapter_list_0", com.elvador.solitaire.R.layout.activity_chapter_list);
      sKeys.put("layout/activity_command_help_0", com.elvador.solitaire.R.layout.activity_command_help);
      sKeys.put("layout/activity_deposit_record_0", com.elvador.solitaire.R.layout.activity_deposit_record);
      sKeys.put("layout/activity_evaluation_0", com.elvador.solitaire.R.layout.activity_evaluation);
      sKeys.put("layout/activity_login_0", com.elvador.solitaire.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.elvador.solitaire.R.layout.activity_main);
      sKeys.put("layout/activity_my_create_0", com.elvador.solitaire.R.layout.activity_my_create);
      sKeys.put("layout/activity_my_read_0", com.elvador.solitaire.R.layout.activity_my_read);
      sKeys.put("layout/activity_rule_help_0", com.elvador.solitaire.R.layout.activity_rule_help);
      sKeys.put("layout/activity_setting_0", com.elvador.solitaire.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.elvador.solitaire.R.layout.activity_splash);
      sKeys.put("layout/activity_taobao_ticket_0", com.elvador.solitaire.R.layout.activity_taobao_ticket);
      sKeys.put("layout/activity_treaty_0", com.elvador.solitaire.R.layout.activity_treaty);
      sKeys.put("layout/activity_unlock_chapter_0", com.elvador.solitaire.R.layout.activity_unlock_chapter);
      sKeys.put("layout/activity_withdraw_deposit_0", com.elvador.solitaire.R.layout.activity_withdraw_deposit);
      sKeys.put("layout/dialog_alipay_info_0", com.elvador.solitaire.R.layout.dialog_alipay_info);
      sKeys.put("layout/dialog_audit_not_pass_0", com.elvador.solitaire.R.layout.dialog_audit_not_pass);
      sKeys.put("layout/dialog_bank_card_info_0", com.elvador.solitaire.R.layout.dialog_bank_card_info);
      sKeys.put("layout/dialog_begin_grade_0", com.elvador.solitaire.R.layout.dialog_begin_grade);
      sKeys.put("layout/dialog_get_credits_0", com.elvador.solitaire.R.layout.dialog_get_credits);
      sKeys.put("layout/dialog_logoff_0", com.elvador.solitaire.R.layout.dialog_logoff);
      sKeys.put("layout/dialog_social_info_0", com.elvador.solitaire.R.layout.dialog_social_info);
      sKeys.put("layout/dialog_treaty_0", com.elvador.solitaire.R.layout.dialog_treaty);
      sKeys.put("layout/fragment_chapter_create_0", com.elvador.solitaire.R.layout.fragment_chapter_create);
      sKeys.put("layout/fragment_chapter_detail_0", com.elvador.solitaire.R.layout.fragment_chapter_detail);
      sKeys.put("layout/fragment_evaluation_detail_0", com.elvador.solitaire.R.layout.fragment_evaluation_detail);
      sKeys.put("layout/fragment_refresh_recycle_0", com.elvador.solitaire.R.layout.fragment_refresh_recycle);
      sKeys.put("layout/fragment_tab_creation_0", com.elvador.solitaire.R.layout.fragment_tab_creation);
      sKeys.put("layout/fragment_tab_evaluation_0", com.elvador.solitaire.R.layout.fragment_tab_evaluation);
      sKeys.put("layout/fragment_tab_me_0", com.elvador.solitaire.R.layout.fragment_tab_me);
      sKeys.put("layout/fragment_tab_square_0", com.elvador.solitaire.R.layout.fragment_tab_square);
      sKeys.put("layout/item_audit_chapter_0", com.elvador.solitaire.R.layout.item_audit_chapter);
      sKeys.put("layout/item_audit_deposit_0", com.elvador.solitaire.R.layout.item_audit_deposit);
      sKeys.put("layout/item_audit_story_0", com.elvador.solitaire.R.layout.item_audit_story);
      sKeys.put("layout/item_chapter_list_0", com.elvador.solitaire.R.layout.item_chapter_list);
      sKeys.put("layout/item_deposit_amount_0", com.elvador.solitaire.R.layout.item_deposit_amount);
      sKeys.put("layout/item_deposit_record_0", com.elvador.solitaire.R.layout.item_deposit_record);
      sKeys.put("layout/item_exercise_list_0", com.elvador.solitaire.R.layout.item_exercise_list);
      sKeys.put("layout/item_help_guide_left_0", com.elvador.solitaire.R.layout.item_help_guide_left);
      sKeys.put("layout/item_help_guide_right_0", com.elvador.solitaire.R.layout.item_help_guide_right);
      sKeys.put("layout/item_my_create_0", com.elvador.solitaire.R.layout.item_my_create);
      sKeys.put("layout/item_story_info_0", com.elvador.solitaire.R.layout.item_story_info);
      sKeys.put("layout/item_ticket_info_0", com.elvador.solitaire.R.layout.item_ticket_info);
      sKeys.put("layout/layout_banner_or_ticket_0", com.elvador.solitaire.R.layout.layout_banner_or_ticket);
      sKeys.put("layout/layout_chapter_create_0", com.elvador.solitaire.R.layout.layout_chapter_create);
      sKeys.put("layout/layout_guide1_0", com.elvador.solitaire.R.layout.layout_guide1);
      sKeys.put("layout/layout_guide2_0", com.elvador.solitaire.R.layout.layout_guide2);
      sKeys.put("layout/layout_guide3_0", com.elvador.solitaire.R.layout.layout_guide3);
      sKeys.put("layout/layout_state_page_0", com.elvador.solitaire.R.layout.layout_state_page);
      sKeys.put("layout/layout_story_create_0", com.elvador.solitaire.R.layout.layout_story_create);
      sKeys.put("layout/layout_ticket_info_0", com.elvador.solitaire.R.layout.layout_ticket_info);
      sKeys.put("layout/layout_title_bar_0", com.elvador.solitaire.R.layout.layout_title_bar);
      // The activity_story_create tag, put last to match its place in the lookups above.
      sKeys.put("layout/activity_story_create_0", com.elvador.solitaire.R.layout.activity_story_create);
    }
  }
}
