/*
 * Turns an inflated layout's root view into the typed binding object for that layout, and answers
 * the reverse lookups the data-binding runtime asks for. A resource layout id is first translated
 * through a sparse table into a dense internal id from 1 to 68. That internal id picks one of two
 * switch methods, which check the root view's tag against the expected string before constructing
 * the binding. Tag strings map back to resource ids through a separate hash table, and numeric
 * variable ids map to names through a sparse array. The constants, the three tables and the switch
 * cases must all list the same layouts.
 */
package com.elvolin.barberbooking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.databinding.ActivityAddPortfolioBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityAvailabilityBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityBookingDetailsBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityCancelRequestBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityCancelledBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityChangePasswordBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityChatBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityCompleteProfileBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityCompleteShopProfileBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityConfirmProfileBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityCreateShopProfileBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityEditPortfolioBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityEditProfileBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityEmailIdBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityForgotPasswordBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityHomeBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityImageViewerBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityIntroBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityLoginBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityManagePortfolioBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityMapLocationPickerBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityMobileNumberBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityMyAvailabilityBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityMyBookingsBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityMyProfileBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityNotificationBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityOtpBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityPasswordChangedBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityPastBookingBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityPaymentHistoryBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityProfileUnderReviewBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityRequestPaymentConfirmBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityResetPasswodBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityReviewsBindingImpl;
import com.elvolin.barberbooking.databinding.ActivitySettingsBindingImpl;
import com.elvolin.barberbooking.databinding.ActivitySignUpBindingImpl;
import com.elvolin.barberbooking.databinding.ActivitySplashBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityStaticPageBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityTodoBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityVideoViewerBindingImpl;
import com.elvolin.barberbooking.databinding.ActivityWebViewBindingImpl;
import com.elvolin.barberbooking.databinding.DialogCustomBindingImpl;
import com.elvolin.barberbooking.databinding.DialogReportUserBindingImpl;
import com.elvolin.barberbooking.databinding.FragmentAccountBindingImpl;
import com.elvolin.barberbooking.databinding.FragmentBookingListBindingImpl;
import com.elvolin.barberbooking.databinding.FragmentMyWorkBindingImpl;
import com.elvolin.barberbooking.databinding.FragmentNotificationBindingImpl;
import com.elvolin.barberbooking.databinding.FragmentPendingRequestBindingImpl;
import com.elvolin.barberbooking.databinding.ItemAddAvailabilityBindingImpl;
import com.elvolin.barberbooking.databinding.ItemAppointmentBindingImpl;
import com.elvolin.barberbooking.databinding.ItemAppointmentCalendarBindingImpl;
import com.elvolin.barberbooking.databinding.ItemAvailabilityBindingImpl;
import com.elvolin.barberbooking.databinding.ItemCalendarBindingImpl;
import com.elvolin.barberbooking.databinding.ItemCancelReasonBindingImpl;
import com.elvolin.barberbooking.databinding.ItemChatTextMeBindingImpl;
import com.elvolin.barberbooking.databinding.ItemChatTextOtherBindingImpl;
import com.elvolin.barberbooking.databinding.ItemIntroBindingImpl;
import com.elvolin.barberbooking.databinding.ItemMyBookingsBindingImpl;
import com.elvolin.barberbooking.databinding.ItemNotificationsBindingImpl;
import com.elvolin.barberbooking.databinding.ItemPersonsBindingImpl;
import com.elvolin.barberbooking.databinding.ItemPortfolioBindingImpl;
import com.elvolin.barberbooking.databinding.ItemPortfolioSmallBindingImpl;
import com.elvolin.barberbooking.databinding.ItemRequestsBindingImpl;
import com.elvolin.barberbooking.databinding.NotificationListLayoutBindingImpl;
import com.elvolin.barberbooking.databinding.PastRequestListBindingImpl;
import com.elvolin.barberbooking.databinding.PaymentHistoryLayoutBindingImpl;
import com.elvolin.barberbooking.databinding.ReviewListLayoutBindingImpl;
import com.elvolin.barberbooking.databinding.ShopListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state. Every table is static, filled once when this class or one of
 * its nested holder classes is initialized, and only read afterwards, so one instance or many
 * behave the same. Callers pass resource ids from R.layout, and the internal constants below never
 * leave this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A
   * value of 0 therefore means "layout not handled here", and getDataBinder tests internalId > 0
   * to tell the cases apart. Ids 1 to 50 are served by internalGetViewDataBinding0 and ids 51 to
   * 68 by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYADDPORTFOLIO = 1;
  private static final int LAYOUT_ACTIVITYAVAILABILITY = 2;
  private static final int LAYOUT_ACTIVITYBOOKINGDETAILS = 3;
  private static final int LAYOUT_ACTIVITYCANCELREQUEST = 4;
  private static final int LAYOUT_ACTIVITYCANCELLED = 5;
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 6;
  private static final int LAYOUT_ACTIVITYCHAT = 7;
  private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 8;
  private static final int LAYOUT_ACTIVITYCOMPLETESHOPPROFILE = 9;
  private static final int LAYOUT_ACTIVITYCONFIRMPROFILE = 10;
  private static final int LAYOUT_ACTIVITYCREATESHOPPROFILE = 11;
  private static final int LAYOUT_ACTIVITYEDITPORTFOLIO = 12;
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 13;
  private static final int LAYOUT_ACTIVITYEMAILID = 14;
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 15;
  private static final int LAYOUT_ACTIVITYHOME = 16;
  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 17;
  private static final int LAYOUT_ACTIVITYINTRO = 18;
  private static final int LAYOUT_ACTIVITYLOGIN = 19;
  private static final int LAYOUT_ACTIVITYMANAGEPORTFOLIO = 20;
  private static final int LAYOUT_ACTIVITYMAPLOCATIONPICKER = 21;
  private static final int LAYOUT_ACTIVITYMOBILENUMBER = 22;
  private static final int LAYOUT_ACTIVITYMYAVAILABILITY = 23;
  private static final int LAYOUT_ACTIVITYMYBOOKINGS = 24;
  private static final int LAYOUT_ACTIVITYMYPROFILE = 25;
  private static final int LAYOUT_ACTIVITYNOTIFICATION = 26;
  private static final int LAYOUT_ACTIVITYOTP = 27;
  private static final int LAYOUT_ACTIVITYPASSWORDCHANGED = 28;
  private static final int LAYOUT_ACTIVITYPASTBOOKING = 29;
  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 30;
  private static final int LAYOUT_ACTIVITYPROFILEUNDERREVIEW = 31;
  private static final int LAYOUT_ACTIVITYREQUESTPAYMENTCONFIRM = 32;
  private static final int LAYOUT_ACTIVITYRESETPASSWOD = 33;
  private static final int LAYOUT_ACTIVITYREVIEWS = 34;
  private static final int LAYOUT_ACTIVITYSETTINGS = 35;
  private static final int LAYOUT_ACTIVITYSIGNUP = 36;
  private static final int LAYOUT_ACTIVITYSPLASH = 37;
  private static final int LAYOUT_ACTIVITYSTATICPAGE = 38;
  private static final int LAYOUT_ACTIVITYTODO = 39;
  private static final int LAYOUT_ACTIVITYVIDEOVIEWER = 40;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 41;
  private static final int LAYOUT_DIALOGCUSTOM = 42;
  private static final int LAYOUT_DIALOGREPORTUSER = 43;
  private static final int LAYOUT_FRAGMENTACCOUNT = 44;
  private static final int LAYOUT_FRAGMENTBOOKINGLIST = 45;
  private static final int LAYOUT_FRAGMENTMYWORK = 46;
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 47;
  private static final int LAYOUT_FRAGMENTPENDINGREQUEST = 48;
  private static final int LAYOUT_ITEMADDAVAILABILITY = 49;
  private static final int LAYOUT_ITEMAPPOINTMENT = 50;
  private static final int LAYOUT_ITEMAPPOINTMENTCALENDAR = 51;
  private static final int LAYOUT_ITEMAVAILABILITY = 52;
  private static final int LAYOUT_ITEMCALENDAR = 53;
  private static final int LAYOUT_ITEMCANCELREASON = 54;
  private static final int LAYOUT_ITEMCHATTEXTME = 55;
  private static final int LAYOUT_ITEMCHATTEXTOTHER = 56;
  private static final int LAYOUT_ITEMINTRO = 57;
  private static final int LAYOUT_ITEMMYBOOKINGS = 58;
  private static final int LAYOUT_ITEMNOTIFICATIONS = 59;
  private static final int LAYOUT_ITEMPERSONS = 60;
  private static final int LAYOUT_ITEMPORTFOLIO = 61;
  private static final int LAYOUT_ITEMPORTFOLIOSMALL = 62;
  private static final int LAYOUT_ITEMREQUESTS = 63;
  private static final int LAYOUT_NOTIFICATIONLISTLAYOUT = 64;
  private static final int LAYOUT_PASTREQUESTLIST = 65;
  private static final int LAYOUT_PAYMENTHISTORYLAYOUT = 66;
  private static final int LAYOUT_REVIEWLISTLAYOUT = 67;
  /**
   * The highest internal id, 68, equals the number of layouts, and both lookup tables are sized
   * with the same count. A new layout would take id 69 and be routed to the second switch method,
   * since (69 - 1) / 50 is 1.
   */
  private static final int LAYOUT_SHOPLISTLAYOUT = 68;
  /**
   * Translates an R.layout resource id into the dense internal id. A SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a lookup takes about seven comparisons for 68 keys
   * and boxes no integers. The initial capacity of 68 lets every entry below fit without the
   * backing arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);
  static {
    // Insertion order does not affect lookups, because the array keeps its keys sorted as they are
    // added. Each resource id must appear only once, since a second put with the same key replaces
    // the earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_portfolio, LAYOUT_ACTIVITYADDPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_availability, LAYOUT_ACTIVITYAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_details, LAYOUT_ACTIVITYBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_request, LAYOUT_ACTIVITYCANCELREQUEST);
    // activity_cancelled and activity_cancel_request are separate layouts with separate internal
    // ids, 5 and 4, and each has its own case and tag string below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancelled, LAYOUT_ACTIVITYCANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_profile, LAYOUT_ACTIVITYCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_shop_profile, LAYOUT_ACTIVITYCOMPLETESHOPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_profile, LAYOUT_ACTIVITYCONFIRMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_shop_profile, LAYOUT_ACTIVITYCREATESHOPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_portfolio, LAYOUT_ACTIVITYEDITPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_id, LAYOUT_ACTIVITYEMAILID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_portfolio, LAYOUT_ACTIVITYMANAGEPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_location_picker, LAYOUT_ACTIVITYMAPLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_number, LAYOUT_ACTIVITYMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_availability, LAYOUT_ACTIVITYMYAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bookings, LAYOUT_ACTIVITYMYBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_changed, LAYOUT_ACTIVITYPASSWORDCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_past_booking, LAYOUT_ACTIVITYPASTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_under_review, LAYOUT_ACTIVITYPROFILEUNDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_payment_confirm, LAYOUT_ACTIVITYREQUESTPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_passwod, LAYOUT_ACTIVITYRESETPASSWOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reviews, LAYOUT_ACTIVITYREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_page, LAYOUT_ACTIVITYSTATICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo, LAYOUT_ACTIVITYTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_viewer, LAYOUT_ACTIVITYVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_user, LAYOUT_DIALOGREPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_list, LAYOUT_FRAGMENTBOOKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_work, LAYOUT_FRAGMENTMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_request, LAYOUT_FRAGMENTPENDINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_availability, LAYOUT_ITEMADDAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment, LAYOUT_ITEMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_calendar, LAYOUT_ITEMAPPOINTMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_availability, LAYOUT_ITEMAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_me, LAYOUT_ITEMCHATTEXTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_other, LAYOUT_ITEMCHATTEXTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intro, LAYOUT_ITEMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bookings, LAYOUT_ITEMMYBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_persons, LAYOUT_ITEMPERSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portfolio, LAYOUT_ITEMPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portfolio_small, LAYOUT_ITEMPORTFOLIOSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_requests, LAYOUT_ITEMREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_layout, LAYOUT_NOTIFICATIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.past_request_list, LAYOUT_PASTREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_layout, LAYOUT_PAYMENTHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_list_layout, LAYOUT_REVIEWLISTLAYOUT);
    // Each constant from 1 to 68 is registered once in this block. A constant left out of it would
    // make getDataBinder return null for that layout instead of building a binding, even though a
    // switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_list_layout, LAYOUT_SHOPLISTLAYOUT);
  }
  /**
   * Builds the binding for internal ids 1 through 50. Each case compares the view's tag with the
   * single tag string that layout's root carries. On a match it constructs the concrete binding
   * from the supplied component and view. On a mismatch it throws rather than falling through, so
   * a view inflated from a different layout is not bound with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases use consecutive small int constants, which lets the switch compile to a jump table
    // rather than a chain of comparisons.
    switch(internalId) {
      // Case labels use the named constants, so the number each layout maps to is defined in one
      // place, the declarations above.
      case  LAYOUT_ACTIVITYADDPORTFOLIO: {
        // Calling equals on the literal rather than on tag means a tag that is not a String, such
        // as an Integer set by other view code, compares false and reaches the exception instead
        // of failing on a cast. getDataBinder has already rejected a null tag before this method
        // is called.
        if ("layout/activity_add_portfolio_0".equals(tag)) {
          return new ActivityAddPortfolioBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation. If the view actually came from activity_home, "layout/activity_home_0"
        // would appear here verbatim, which identifies the layout that was really inflated.
        throw new IllegalArgumentException("The tag for activity_add_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVAILABILITY: {
        if ("layout/activity_availability_0".equals(tag)) {
          return new ActivityAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGDETAILS: {
        if ("layout/activity_booking_details_0".equals(tag)) {
          return new ActivityBookingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELREQUEST: {
        if ("layout/activity_cancel_request_0".equals(tag)) {
          return new ActivityCancelRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLED: {
        if ("layout/activity_cancelled_0".equals(tag)) {
          return new ActivityCancelledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancelled is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
        if ("layout/activity_complete_profile_0".equals(tag)) {
          return new ActivityCompleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETESHOPPROFILE: {
        if ("layout/activity_complete_shop_profile_0".equals(tag)) {
          return new ActivityCompleteShopProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_shop_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMPROFILE: {
        if ("layout/activity_confirm_profile_0".equals(tag)) {
          return new ActivityConfirmProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATESHOPPROFILE: {
        if ("layout/activity_create_shop_profile_0".equals(tag)) {
          return new ActivityCreateShopProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_shop_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPORTFOLIO: {
        if ("layout/activity_edit_portfolio_0".equals(tag)) {
          return new ActivityEditPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILID: {
        if ("layout/activity_email_id_0".equals(tag)) {
          return new ActivityEmailIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWER: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          return new ActivityImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEPORTFOLIO: {
        if ("layout/activity_manage_portfolio_0".equals(tag)) {
          return new ActivityManagePortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPLOCATIONPICKER: {
        if ("layout/activity_map_location_picker_0".equals(tag)) {
          return new ActivityMapLocationPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_location_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILENUMBER: {
        if ("layout/activity_mobile_number_0".equals(tag)) {
          return new ActivityMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAVAILABILITY: {
        if ("layout/activity_my_availability_0".equals(tag)) {
          return new ActivityMyAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBOOKINGS: {
        if ("layout/activity_my_bookings_0".equals(tag)) {
          return new ActivityMyBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bookings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPROFILE: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDCHANGED: {
        if ("layout/activity_password_changed_0".equals(tag)) {
          return new ActivityPasswordChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_changed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASTBOOKING: {
        if ("layout/activity_past_booking_0".equals(tag)) {
          return new ActivityPastBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_past_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
        if ("layout/activity_payment_history_0".equals(tag)) {
          return new ActivityPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEUNDERREVIEW: {
        if ("layout/activity_profile_under_review_0".equals(tag)) {
          return new ActivityProfileUnderReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_under_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTPAYMENTCONFIRM: {
        if ("layout/activity_request_payment_confirm_0".equals(tag)) {
          return new ActivityRequestPaymentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_payment_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWOD: {
        if ("layout/activity_reset_passwod_0".equals(tag)) {
          return new ActivityResetPasswodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_passwod is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWS: {
        if ("layout/activity_reviews_0".equals(tag)) {
          return new ActivityReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATICPAGE: {
        if ("layout/activity_static_page_0".equals(tag)) {
          return new ActivityStaticPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_static_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODO: {
        if ("layout/activity_todo_0".equals(tag)) {
          return new ActivityTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOVIEWER: {
        if ("layout/activity_video_viewer_0".equals(tag)) {
          return new ActivityVideoViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Dialog, fragment and list-item layouts are resolved exactly like activity layouts. This
      // method does not care what kind of screen or container hosts the view.
      case  LAYOUT_DIALOGCUSTOM: {
        if ("layout/dialog_custom_0".equals(tag)) {
          return new DialogCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTUSER: {
        if ("layout/dialog_report_user_0".equals(tag)) {
          return new DialogReportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGLIST: {
        if ("layout/fragment_booking_list_0".equals(tag)) {
          return new FragmentBookingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWORK: {
        if ("layout/fragment_my_work_0".equals(tag)) {
          return new FragmentMyWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDINGREQUEST: {
        if ("layout/fragment_pending_request_0".equals(tag)) {
          return new FragmentPendingRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDAVAILABILITY: {
        if ("layout/item_add_availability_0".equals(tag)) {
          return new ItemAddAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_availability is invalid. Received: " + tag);
      }
      // item_appointment has internal id 50, the last one served by this method: (50 - 1) / 50 is
      // 0. Id 51 already gives 1 and is routed to the other method.
      case  LAYOUT_ITEMAPPOINTMENT: {
        if ("layout/item_appointment_0".equals(tag)) {
          return new ItemAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above, meaning an id outside 1 to 50.
    // getDataBinder never sends such an id here, so each call from it either returns a binding or
    // throws.
    return null;
  }

  /**
   * Same tag-checked construction as internalGetViewDataBinding0, for internal ids 51 through 68.
   * With this split, each method carries at most 50 cases. The split point is fixed by the divisor
   * 50 in getDataBinder, so moving a case between the two methods without changing that arithmetic
   * would make its layout return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first in this bucket: (51 - 1) / 50 is 1.
      case  LAYOUT_ITEMAPPOINTMENTCALENDAR: {
        if ("layout/item_appointment_calendar_0".equals(tag)) {
          return new ItemAppointmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAVAILABILITY: {
        if ("layout/item_availability_0".equals(tag)) {
          return new ItemAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDAR: {
        if ("layout/item_calendar_0".equals(tag)) {
          return new ItemCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELREASON: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new ItemCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTEXTME: {
        if ("layout/item_chat_text_me_0".equals(tag)) {
          return new ItemChatTextMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTEXTOTHER: {
        if ("layout/item_chat_text_other_0".equals(tag)) {
          return new ItemChatTextOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTRO: {
        if ("layout/item_intro_0".equals(tag)) {
          return new ItemIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBOOKINGS: {
        if ("layout/item_my_bookings_0".equals(tag)) {
          return new ItemMyBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bookings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONS: {
        if ("layout/item_notifications_0".equals(tag)) {
          return new ItemNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONS: {
        if ("layout/item_persons_0".equals(tag)) {
          return new ItemPersonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_persons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTFOLIO: {
        if ("layout/item_portfolio_0".equals(tag)) {
          return new ItemPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTFOLIOSMALL: {
        if ("layout/item_portfolio_small_0".equals(tag)) {
          return new ItemPortfolioSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portfolio_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQUESTS: {
        if ("layout/item_requests_0".equals(tag)) {
          return new ItemRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTLAYOUT: {
        if ("layout/notification_list_layout_0".equals(tag)) {
          return new NotificationListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PASTREQUESTLIST: {
        if ("layout/past_request_list_0".equals(tag)) {
          return new PastRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for past_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTHISTORYLAYOUT: {
        if ("layout/payment_history_layout_0".equals(tag)) {
          return new PaymentHistoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_history_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWLISTLAYOUT: {
        if ("layout/review_list_layout_0".equals(tag)) {
          return new ReviewListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_layout is invalid. Received: " + tag);
      }
      // Internal id 68, the highest in use: (68 - 1) / 50 is still 1. The bucket arithmetic would
      // route any id up to 100 to this method.
      case  LAYOUT_SHOPLISTLAYOUT: {
        if ("layout/shop_list_layout_0".equals(tag)) {
          return new ShopListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_list_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids this switch does not list. As with the first method, getDataBinder
    // never passes one.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It resolves layoutId to an internal id,
   * requires the root view to carry a tag, picks the switch method by bucket and returns the
   * binding. An unknown layoutId yields null rather than an exception, leaving that layout to
   * other mappers such as the one listed by collectDependencies. For a known layout, a missing tag
   * or a mismatched tag both throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put. That is how layouts this
    // mapper does not know about are told apart from its own.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the layout is known to be one of the 68, so views from
      // unrelated layouts are never inspected.
      Object tag = view.getTag();
      // A null tag means no tag comparison could succeed and no binding class could be chosen. For
      // a layout this mapper owns, that throws a plain RuntimeException rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids are grouped into buckets of 50, and subtracting 1 first puts ids 1 to 50 in bucket 0
      // and ids 51 to 100 in bucket 1. For example, activity_home is 16, and (16 - 1) / 50 is 0,
      // so the first method handles it. item_calendar is 53, and (53 - 1) / 50 is 1, so the second
      // method handles it. Id 50 gives 49 / 50, which is 0, not 1.
      switch((internalId - 1) / 50) {
        case 0: {
          // Internal ids 1 to 50.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          // Internal ids 51 to 68.
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Returned for an unknown layoutId, or for a bucket above 1, which ids 1 to 68 never produce.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. For this mapper it never returns a
   * binding. For a known layout it throws when the first view has no tag and returns null
   * otherwise. It returns null outright for an unknown layout id or an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or zero-length array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same convention as the single-view variant, where 0 means the resource id is not
    // registered here.
    if(internalId > 0) {
      // check for tag existence
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // A tagged first view of a known layout still produces no binding. None of the switch
        // methods is consulted on this path.
        return null;
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id. It returns 0, the
   * value used for "not found", for a null tag or for a tag that is not one of the 68 registered
   * strings. For example, "layout/activity_login_0" yields R.layout.activity_login, the same
   * resource id that getDataBinder's table accepts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null avoids touching InnerLayoutIdLookup, so its table is not built just
    // to answer a null query. A null key is not stored in that table either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that holder class, so its 68-entry
    // table is built only if a tag lookup is ever requested.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing is needed because converting a null Integer to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable id to its name; for example, 5 gives "item". SparseArray.get returns
   * null for any id outside 0 to 8, and that null is returned to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one works alongside, which here is the base adapters mapper from
   * the data-binding library, created fresh on each call. A new ArrayList is returned each time,
   * so a caller that modifies the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static initializer runs only on the first access to sKeys, from
   * convertBrIdToString, so the names are not built until they are needed. The keys 0 to 8 are
   * dense and added in ascending order, so each put appends to the end of the sorted arrays.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is the library's _all entry, used when every bindable property is reported as changed
      // at once. The named variables 1 to 8 follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "dialog");
      sKeys.put(4, "isEdit");
      // The list-item layouts refer to their bound object through the variable name "item", which
      // has id 5.
      sKeys.put(5, "item");
      sKeys.put(6, "itemClickListener");
      sKeys.put(7, "position");
      sKeys.put(8, "size");
    }
  }

  /**
   * Holder class for the tag-to-resource table used by getLayoutId; like InnerBrLookup, it is
   * initialized on first access. Its 68 keys are the same literals the switch cases compare
   * against. Adding or renaming a layout therefore means editing the constant list,
   * INTERNAL_LAYOUT_ID_LOOKUP, the matching switch case and this table together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Given an initial capacity of 68, HashMap rounds the table up to 128 buckets with a resize
     * threshold of 0.75 × 128 = 96. All 68 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // The value is the resource id, not the internal id, so the result of getLayoutId can be
      // passed directly to getDataBinder.
      sKeys.put("layout/activity_add_portfolio_0", com.elvolin.barberbooking.R.layout.activity_add_portfolio);
      sKeys.put("layout/activity_availability_0", com.elvolin.barberbooking.R.layout.activity_availability);
      sKeys.put("layout/activity_booking_details_0", com.elvolin.barberbooking.R.layout.activity_booking_details);
      sKeys.put("layout/activity_cancel_request_0", com.elvolin.barberbooking.R.layout.activity_cancel_request);
      sKeys.put("layout/activity_cancelled_0", com.elvolin.barberbooking.R.layout.activity_cancelled);
      sKeys.put("layout/activity_change_password_0", com.elvolin.barberbooking.R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", com.elvolin.barberbooking.R.layout.activity_chat);
      sKeys.put("layout/activity_complete_profile_0", com.elvolin.barberbooking.R.layout.activity_complete_profile);
      sKeys.put("layout/activity_complete_shop_profile_0", com.elvolin.barberbooking.R.layout.activity_complete_shop_profile);
      sKeys.put("layout/activity_confirm_profile_0", com.elvolin.barberbooking.R.layout.activity_confirm_profile);
      sKeys.put("layout/activity_create_shop_profile_0", com.elvolin.barberbooking.R.layout.activity_create_shop_profile);
      sKeys.put("layout/activity_edit_portfolio_0", com.elvolin.barberbooking.R.layout.activity_edit_portfolio);
      sKeys.put("layout/activity_edit_profile_0", com.elvolin.barberbooking.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_email_id_0", com.elvolin.barberbooking.R.layout.activity_email_id);
      sKeys.put("layout/activity_forgot_password_0", com.elvolin.barberbooking.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", com.elvolin.barberbooking.R.layout.activity_home);
      sKeys.put("layout/activity_image_viewer_0", com.elvolin.barberbooking.R.layout.activity_image_viewer);
      sKeys.put("layout/activity_intro_0", com.elvolin.barberbooking.R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", com.elvolin.barberbooking.R.layout.activity_login);
      sKeys.put("layout/activity_manage_portfolio_0", com.elvolin.barberbooking.R.layout.activity_manage_portfolio);
      sKeys.put("layout/activity_map_location_picker_0", com.elvolin.barberbooking.R.layout.activity_map_location_picker);
      sKeys.put("layout/activity_mobile_number_0", com.elvolin.barberbooking.R.layout.activity_mobile_number);
      sKeys.put("layout/activity_my_availability_0", com.elvolin.barberbooking.R.layout.activity_my_availability);
      sKeys.put("layout/activity_my_bookings_0", com.elvolin.barberbooking.R.layout.activity_my_bookings);
      sKeys.put("layout/activity_my_profile_0", com.elvolin.barberbooking.R.layout.activity_my_profile);
      sKeys.put("layout/activity_notification_0", com.elvolin.barberbooking.R.layout.activity_notification);
      sKeys.put("layout/activity_otp_0", com.elvolin.barberbooking.R.layout.activity_otp);
      sKeys.put("layout/activity_password_changed_0", com.elvolin.barberbooking.R.layout.activity_password_changed);
      sKeys.put("layout/activity_past_booking_0", com.elvolin.barberbooking.R.layout.activity_past_booking);
      sKeys.put("layout/activity_payment_history_0", com.elvolin.barberbooking.R.layout.activity_payment_history);
      sKeys.put("layout/activity_profile_under_review_0", com.elvolin.barberbooking.R.layout.activity_profile_under_review);
      sKeys.put("layout/activity_request_payment_confirm_0", com.elvolin.barberbooking.R.layout.activity_request_payment_confirm);
      sKeys.put("layout/activity_reset_passwod_0", com.elvolin.barberbooking.R.layout.activity_reset_passwod);
      sKeys.put("layout/activity_reviews_0", com.elvolin.barberbooking.R.layout.activity_reviews);
      sKeys.put("layout/activity_settings_0", com.elvolin.barberbooking.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_up_0", com.elvolin.barberbooking.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", com.elvolin.barberbooking.R.layout.activity_splash);
      sKeys.put("layout/activity_static_page_0", com.elvolin.barberbooking.R.layout.activity_static_page);
      sKeys.put("layout/activity_todo_0", com.elvolin.barberbooking.R.layout.activity_todo);
      sKeys.put("layout/activity_video_viewer_0", com.elvolin.barberbooking.R.layout.activity_video_viewer);
      sKeys.put("layout/activity_web_view_0", com.elvolin.barberbooking.R.layout.activity_web_view);
      sKeys.put("layout/dialog_custom_0", com.elvolin.barberbooking.R.layout.dialog_custom);
      sKeys.put("layout/dialog_report_user_0", com.elvolin.barberbooking.R.layout.dialog_report_user);
      sKeys.put("layout/fragment_account_0", com.elvolin.barberbooking.R.layout.fragment_account);
      sKeys.put("layout/fragment_booking_list_0", com.elvolin.barberbooking.R.layout.fragment_booking_list);
      sKeys.put("layout/fragment_my_work_0", com.elvolin.barberbooking.R.layout.fragment_my_work);
      sKeys.put("layout/fragment_notification_0", com.elvolin.barberbooking.R.layout.fragment_notification);
      sKeys.put("layout/fragment_pending_request_0", com.elvolin.barberbooking.R.layout.fragment_pending_request);
      sKeys.put("layout/item_add_availability_0", com.elvolin.barberbooking.R.layout.item_add_availability);
      sKeys.put("layout/item_appointment_0", com.elvolin.barberbooking.R.layout.item_appointment);
      sKeys.put("layout/item_appointment_calendar_0", com.elvolin.barberbooking.R.layout.item_appointment_calendar);
      sKeys.put("layout/item_availability_0", com.elvolin.barberbooking.R.layout.item_availability);
      sKeys.put("layout/item_calendar_0", com.elvolin.barberbooking.R.layout.item_calendar);
      sKeys.put("layout/item_cancel_reason_0", com.elvolin.barberbooking.R.layout.item_cancel_reason);
      sKeys.put("layout/item_chat_text_me_0", com.elvolin.barberbooking.R.layout.item_chat_text_me);
      sKeys.put("layout/item_chat_text_other_0", com.elvolin.barberbooking.R.layout.item_chat_text_other);
      sKeys.put("layout/item_intro_0", com.elvolin.barberbooking.R.layout.item_intro);
      sKeys.put("layout/item_my_bookings_0", com.elvolin.barberbooking.R.layout.item_my_bookings);
      sKeys.put("layout/item_notifications_0", com.elvolin.barberbooking.R.layout.item_notifications);
      sKeys.put("layout/item_persons_0", com.elvolin.barberbooking.R.layout.item_persons);
      sKeys.put("layout/item_portfolio_0", com.elvolin.barberbooking.R.layout.item_portfolio);
      sKeys.put("layout/item_portfolio_small_0", com.elvolin.barberbooking.R.layout.item_portfolio_small);
      sKeys.put("layout/item_requests_0", com.elvolin.barberbooking.R.layout.item_requests);
      sKeys.put("layout/notification_list_layout_0", com.elvolin.barberbooking.R.layout.notification_list_layout);
      sKeys.put("layout/past_request_list_0", com.elvolin.barberbooking.R.layout.past_request_list);
      sKeys.put("layout/payment_history_layout_0", com.elvolin.barberbooking.R.layout.payment_history_layout);
      sKeys.put("layout/review_list_layout_0", com.elvolin.barberbooking.R.layout.review_list_layout);
      // This is the 68th entry, matching internal id 68 and the capacity given to both tables.
      sKeys.put("layout/shop_list_layout_0", com.elvolin.barberbooking.R.layout.shop_list_layout);
    }
  }
}
