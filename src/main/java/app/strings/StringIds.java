/*
 * Gives names to the integer ids of Android string resources, so calling code can write
 * StringIds.px_pay wherever an Android API expects a string resource id instead of repeating the
 * raw number. The class has no methods and no mutable state, only 270 public static final int
 * constants, so nothing needs to be created or called in any order before they are read. Values
 * rise strictly from the first field to the last, following the ASCII order of the names, so no
 * two constants share a value and each can be used as a distinct case label in a switch. The
 * values span 2131820544 to 2131820853, a range of 310 numbers of which 40 are not assigned to any
 * field here.
 */
package app.strings;

/**
 * This class contains the ids for Android Strings.
 */
@SuppressWarnings("unused")
public final class StringIds {

    /**
     * Each constant is a compile-time constant, so javac copies its value into every class that
     * reads it; changing a number here only reaches callers that are recompiled too. This field
     * opens the abc_ group of 27 constants, whose values run without a break from 2131820544 to
     * 2131820570, each one above the field before it.
     */
    public static final int abc_action_bar_home_description = 2131820544;

    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    public static final int abc_activitychooserview_choose_application = 2131820549;

    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    public static final int abc_menu_alt_shortcut_label = 2131820552;

    public static final int abc_menu_ctrl_shortcut_label = 2131820553;

    public static final int abc_menu_delete_shortcut_label = 2131820554;

    public static final int abc_menu_enter_shortcut_label = 2131820555;

    public static final int abc_menu_function_shortcut_label = 2131820556;

    public static final int abc_menu_meta_shortcut_label = 2131820557;

    /**
     * Inside the abc_ group the value is simply the group start plus the field's position, for
     * example this tenth-from-first abc_menu entry, counted from zero, is 2131820544 + 14 =
     * 2131820558.
     */
    public static final int abc_menu_shift_shortcut_label = 2131820558;

    public static final int abc_menu_space_shortcut_label = 2131820559;

    public static final int abc_menu_sym_shortcut_label = 2131820560;

    public static final int abc_prepend_shortcut_label = 2131820561;

    public static final int abc_search_hint = 2131820562;

    public static final int abc_searchview_description_clear = 2131820563;

    public static final int abc_searchview_description_query = 2131820564;

    public static final int abc_searchview_description_search = 2131820565;

    public static final int abc_searchview_description_submit = 2131820566;

    public static final int abc_searchview_description_voice = 2131820567;

    public static final int abc_shareactionprovider_share_with = 2131820568;

    public static final int abc_shareactionprovider_share_with_application = 2131820569;

    public static final int abc_toolbar_collapse_description = 2131820570;

    /**
     * The numbering is not continuous here: the last abc_ constant is 2131820570 and this one is
     * 2131820572, so 2131820571 belongs to no field in this class and a value cannot be found by
     * adding one to the previous field's value.
     */
    public static final int appbar_scrolling_view_behavior = 2131820572;

    /**
     * These two bank_deal_details constants sit next to each other with consecutive values
     * 2131820573 and 2131820574.
     */
    public static final int bank_deal_details_date_format = 2131820573;

    public static final int bank_deal_details_title = 2131820574;

    /**
     * After this value 2131820575 the next field, character_counter_content_description, jumps to
     * 2131820577, leaving 2131820576 unassigned here.
     */
    public static final int bottom_sheet_behavior = 2131820575;

    /**
     * The two character_counter constants take consecutive values 2131820577 and 2131820578.
     */
    public static final int character_counter_content_description = 2131820577;

    public static final int character_counter_pattern = 2131820578;

    /**
     * The largest jump in the class comes before this field: from 2131820578 to 2131820604, so the
     * 25 values 2131820579 through 2131820603 are not held by any constant here.
     */
    public static final int fab_transformation_scrim_behavior = 2131820604;

    /**
     * The two fab_transformation constants are consecutive, 2131820604 and 2131820605.
     */
    public static final int fab_transformation_sheet_behavior = 2131820605;

    /**
     * Another jump of five precedes this value: 2131820605 to 2131820610, leaving 2131820606
     * through 2131820609 unassigned in this class.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820610;

    /**
     * This value 2131820612 skips 2131820611; from here onward the numbering is continuous all the
     * way to the end of the px_ group.
     */
    public static final int loading_message = 2131820612;

    /**
     * The three login_password constants take 2131820613, 2131820614 and 2131820615, ordered hide,
     * hint, show by name.
     */
    public static final int login_password_hide = 2131820613;

    public static final int login_password_hint = 2131820614;

    public static final int login_password_show = 2131820615;

    /**
     * mtrl_chip_close_icon_content_description and password_toggle_content_description take the
     * adjacent values 2131820616 and 2131820617.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131820616;

    public static final int password_toggle_content_description = 2131820617;

    /**
     * The four path_password constants run from 2131820618 to 2131820621; the two mask variants
     * sort between the plain eye name and the strike_through name, which is why
     * path_password_strike_through comes last.
     */
    public static final int path_password_eye = 2131820618;

    public static final int path_password_eye_mask_strike_through = 2131820619;

    public static final int path_password_eye_mask_visible = 2131820620;

    public static final int path_password_strike_through = 2131820621;

    /**
     * This opens the px_ group, 221 constants with no gaps from 2131820622 to 2131820842, so a
     * field's value equals 2131820622 plus its position in the group; for example px_pay is the
     * 135th px_ field and holds 2131820622 + 134 = 2131820756.
     */
    public static final int px_accreditation_time = 2131820622;

    public static final int px_activity_checkout_title = 2131820623;

    public static final int px_add_new_card = 2131820624;

    public static final int px_always_on_discount_detail = 2131820625;

    public static final int px_amount_with_installments_holder = 2131820626;

    public static final int px_api_invalid_identification_number = 2131820627;

    public static final int px_bank = 2131820628;

    public static final int px_bank_deals_action = 2131820629;

    public static final int px_bank_deals_lowres = 2131820630;

    public static final int px_bolbradesco_rejection = 2131820631;

    public static final int px_business_name = 2131820632;

    public static final int px_business_name_identification_label = 2131820633;

    public static final int px_card_association_result_error_icon_text = 2131820634;

    public static final int px_card_association_result_error_retry_button_text = 2131820635;

    public static final int px_card_association_result_error_text = 2131820636;

    public static final int px_card_association_result_go_back_button_text = 2131820637;

    public static final int px_card_association_result_success_text = 2131820638;

    /**
     * px_card_expire_date_label sorts before the px_card_expiry hints because the names first
     * differ at e against y, so it holds the lower value 2131820639.
     */
    public static final int px_card_expire_date_label = 2131820639;

    public static final int px_card_expiry_divider_hint = 2131820640;

    public static final int px_card_expiry_month_hint = 2131820641;

    public static final int px_card_expiry_year_hint = 2131820642;

    public static final int px_card_identification_label = 2131820643;

    public static final int px_card_identification_number = 2131820644;

    public static final int px_card_identification_type = 2131820645;

    public static final int px_card_installments_title = 2131820646;

    public static final int px_card_issuers_title = 2131820647;

    public static final int px_card_number_label = 2131820648;

    /**
     * px_cardholder_name follows px_card_number_label because the underscore sorts before the
     * letter h in ASCII, giving it 2131820649 after 2131820648.
     */
    public static final int px_cardholder_name = 2131820649;

    public static final int px_cardholder_name_short = 2131820650;

    public static final int px_change_payment = 2131820651;

    public static final int px_cnpj_card_holder_identification_hint = 2131820652;

    public static final int px_collector_not_allowed_to_operate = 2131820653;

    public static final int px_continue_shopping = 2131820654;

    public static final int px_copied_to_clipboard_ack = 2131820655;

    public static final int px_cpf_card_holder_identification_hint = 2131820656;

    public static final int px_credit_payment_type = 2131820657;

    public static final int px_customer_equal_to_collector = 2131820658;

    public static final int px_customer_not_allowed_to_operate = 2131820659;

    public static final int px_date_divider = 2131820660;

    public static final int px_debit_payment_type = 2131820661;

    public static final int px_dialog_detail_payment_method_disable_account_money_title = 2131820662;

    public static final int px_dialog_detail_payment_method_disable_card_title = 2131820663;

    public static final int px_dialog_detail_payment_method_disable_detail = 2131820664;

    public static final int px_dialog_detail_payment_method_disable_link = 2131820665;

    public static final int px_discount_amount_off = 2131820666;

    public static final int px_discount_amount_off_with_minus = 2131820667;

    public static final int px_discount_detail_end_date = 2131820668;

    public static final int px_discount_percent_off = 2131820669;

    public static final int px_discount_terms_and_conditions_linked_message = 2131820670;

    public static final int px_discount_terms_and_conditions_message = 2131820671;

    public static final int px_empty_bank_deals = 2131820672;

    public static final int px_empty_card_expiration_month = 2131820673;

    public static final int px_empty_card_expiration_year = 2131820674;

    public static final int px_empty_card_holder_name = 2131820675;

    public static final int px_empty_document_number = 2131820676;

    public static final int px_empty_document_type = 2131820677;

    public static final int px_ending_in = 2131820678;

    public static final int px_error_bad_filled_action = 2131820679;

    public static final int px_error_description_by_bank = 2131820680;

    public static final int px_error_description_call = 2131820681;

    public static final int px_error_description_card_disabled = 2131820682;

    public static final int px_error_description_contingency = 2131820683;

    public static final int px_error_description_duplicated_payment = 2131820684;

    public static final int px_error_description_high_risk = 2131820685;

    public static final int px_error_description_insufficient_data = 2131820686;

    public static final int px_error_description_max_attempts = 2131820687;

    public static final int px_error_description_other_reason = 2131820688;

    public static final int px_error_description_rejected_by_insufficient_amount = 2131820689;

    public static final int px_error_description_rejected_by_regulations = 2131820690;

    public static final int px_error_description_review_manual = 2131820691;

    public static final int px_error_failure_recovery_not_defined = 2131820692;

    public static final int px_error_message_detail_issuers = 2131820693;

    public static final int px_error_message_detail_no_payer_cost_found = 2131820694;

    public static final int px_error_message_detail_no_payment_method_list = 2131820695;

    public static final int px_error_message_email_required = 2131820696;

    public static final int px_error_message_excluded_all_payment_type = 2131820697;

    public static final int px_error_message_expired_preference = 2131820698;

    public static final int px_error_message_inactive_preference = 2131820699;

    public static final int px_error_message_invalid_installments = 2131820700;

    public static final int px_error_message_invalid_item = 2131820701;

    public static final int px_error_message_missing_identification_types = 2131820702;

    public static final int px_error_message_missing_payer_cost = 2131820703;

    public static final int px_error_message_missing_setting_for_bin = 2131820704;

    /**
     * px_error_title comes after every px_error_message constant because m sorts before t, so it
     * holds 2131820705, one past px_error_message_missing_setting_for_bin.
     */
    public static final int px_error_title = 2131820705;

    public static final int px_exclusion_one_element = 2131820706;

    public static final int px_exit_label = 2131820707;

    public static final int px_fill_your_data = 2131820708;

    public static final int px_form_card_title = 2131820709;

    public static final int px_form_card_title_payment_type = 2131820710;

    public static final int px_form_card_title_payment_type_prepaid = 2131820711;

    public static final int px_form_identification_title = 2131820712;

    public static final int px_got_it = 2131820713;

    public static final int px_homebanking = 2131820714;

    public static final int px_hour = 2131820715;

    public static final int px_identification_card_holder_hint = 2131820716;

    public static final int px_input_button_back = 2131820717;

    public static final int px_input_button_next = 2131820718;

    /**
     * The px_installments constants precede px_instant_accreditation_time since the names first
     * differ at l against n, which places this value at 2131820719.
     */
    public static final int px_installments_by = 2131820719;

    public static final int px_installments_cft = 2131820720;

    public static final int px_instant_accreditation_time = 2131820721;

    public static final int px_interest_label = 2131820722;

    public static final int px_invalid_card_bin = 2131820723;

    public static final int px_invalid_card_expiration_month = 2131820724;

    public static final int px_invalid_card_expiration_year = 2131820725;

    public static final int px_invalid_card_holder_name = 2131820726;

    public static final int px_invalid_card_length = 2131820727;

    public static final int px_invalid_card_luhn = 2131820728;

    public static final int px_invalid_card_number = 2131820729;

    public static final int px_invalid_card_number_incomplete = 2131820730;

    public static final int px_invalid_card_payment_method = 2131820731;

    public static final int px_invalid_cvv_length = 2131820732;

    public static final int px_invalid_empty_card = 2131820733;

    public static final int px_invalid_empty_name = 2131820734;

    public static final int px_invalid_expiry_date = 2131820735;

    public static final int px_invalid_field = 2131820736;

    public static final int px_invalid_identification_business_name = 2131820737;

    public static final int px_invalid_identification_last_name = 2131820738;

    public static final int px_invalid_identification_name = 2131820739;

    public static final int px_invalid_identification_number = 2131820740;

    public static final int px_invalid_payer_email = 2131820741;

    public static final int px_invalid_payment_method = 2131820742;

    public static final int px_invalid_payment_type_id = 2131820743;

    public static final int px_invalid_security_code = 2131820744;

    public static final int px_invalid_users_involved = 2131820745;

    public static final int px_last_digits_label = 2131820746;

    public static final int px_lastname = 2131820747;

    public static final int px_main_verb = 2131820748;

    public static final int px_max_coupon_amount = 2131820749;

    public static final int px_more_info = 2131820750;

    public static final int px_name = 2131820751;

    public static final int px_name_and_lastname_identification_label = 2131820752;

    public static final int px_no_connection_message = 2131820753;

    public static final int px_no_payment_methods_found = 2131820754;

    public static final int px_one_shot_discount_detail = 2131820755;

    /**
     * px_pay, px_payer_information and px_payment constants sort in that order because the shorter
     * name is a prefix and e sorts before m, which fixes their values at 2131820756 through
     * 2131820762.
     */
    public static final int px_pay = 2131820756;

    public static final int px_payer_information_first_and_last_name = 2131820757;

    public static final int px_payer_information_identification_type_and_number = 2131820758;

    public static final int px_payer_information_modify = 2131820759;

    public static final int px_payment_method_disable_account_money_title = 2131820760;

    public static final int px_payment_method_disable_card_title = 2131820761;

    public static final int px_payment_method_not_found = 2131820762;

    public static final int px_payment_types_title = 2131820763;

    public static final int px_pending_label = 2131820764;

    public static final int px_prefix_discount_amount = 2131820765;

    public static final int px_processing_payment_button = 2131820766;

    public static final int px_receipt = 2131820767;

    public static final int px_refresh_message = 2131820768;

    public static final int px_rejection_label = 2131820769;

    public static final int px_review_item_quantity = 2131820770;

    /**
     * The seven px_review_off_text constants run from 2131820771 to 2131820777; the numbered
     * suffixes 2 to 6 sort before the default suffix because digits precede letters in ASCII, so
     * the default variant holds the highest value of the series.
     */
    public static final int px_review_off_text = 2131820771;

    public static final int px_review_off_text_2 = 2131820772;

    public static final int px_review_off_text_3 = 2131820773;

    public static final int px_review_off_text_4 = 2131820774;

    public static final int px_review_off_text_5 = 2131820775;

    public static final int px_review_off_text_6 = 2131820776;

    public static final int px_review_off_text_default = 2131820777;

    public static final int px_review_product_price = 2131820778;

    public static final int px_review_summary_arrear = 2131820779;

    public static final int px_review_summary_charges = 2131820780;

    public static final int px_review_summary_discount = 2131820781;

    public static final int px_review_summary_pay = 2131820782;

    public static final int px_review_summary_product = 2131820783;

    public static final int px_review_summary_products = 2131820784;

    public static final int px_review_summary_shipping = 2131820785;

    public static final int px_review_summary_subtotal = 2131820786;

    public static final int px_review_summary_taxes = 2131820787;

    public static final int px_review_summary_total = 2131820788;

    public static final int px_ryc_account_money_description = 2131820789;

    public static final int px_security_code = 2131820790;

    public static final int px_security_code_required = 2131820791;

    public static final int px_select_installments_title = 2131820792;

    public static final int px_standard_error_message = 2131820793;

    public static final int px_string_holder = 2131820794;

    public static final int px_summary_detail_item_description = 2131820795;

    public static final int px_terms_and_conditions = 2131820796;

    public static final int px_terms_and_conditions_linked_message = 2131820797;

    public static final int px_terms_and_conditions_message = 2131820798;

    public static final int px_text_active_card = 2131820799;

    public static final int px_text_authorized_call_for_authorize = 2131820800;

    public static final int px_text_card_data_invalid = 2131820801;

    public static final int px_text_card_enabled = 2131820802;

    public static final int px_text_how_can_authorize = 2131820803;

    public static final int px_text_insufficient_amount = 2131820804;

    public static final int px_text_insufficient_amount_title_description = 2131820805;

    public static final int px_text_pay_with_other_method = 2131820806;

    public static final int px_text_some_card_data_is_incorrect = 2131820807;

    public static final int px_text_state_account_activity_congrats = 2131820808;

    public static final int px_text_unlock_card_end = 2131820809;

    public static final int px_text_unlock_card_linked = 2131820810;

    public static final int px_text_unlock_card_start = 2131820811;

    public static final int px_ticket_identification_label = 2131820812;

    public static final int px_title_activity_bank_deals = 2131820813;

    public static final int px_title_activity_call_for_authorize = 2131820814;

    public static final int px_title_activity_payment_methods = 2131820815;

    public static final int px_title_activity_payment_vault = 2131820816;

    public static final int px_title_activity_terms_and_conditions = 2131820817;

    public static final int px_title_approved_payment = 2131820818;

    public static final int px_title_bad_filled_other = 2131820819;

    public static final int px_title_duplicated_reason_rejection = 2131820820;

    public static final int px_title_other_reason_rejection = 2131820821;

    public static final int px_title_pending_payment = 2131820822;

    public static final int px_title_rejection_account_high_risk = 2131820823;

    public static final int px_title_rejection_blacklist = 2131820824;

    public static final int px_title_rejection_fraud = 2131820825;

    public static final int px_title_rejection_high_risk = 2131820826;

    /**
     * The five px_title_rejection constants occupy 2131820823 through 2131820827, in the order
     * account_high_risk, blacklist, fraud, high_risk, max_attempts.
     */
    public static final int px_title_rejection_max_attempts = 2131820827;

    public static final int px_total_amount_holder = 2131820828;

    public static final int px_total_to_pay = 2131820829;

    public static final int px_try_other_card = 2131820830;

    public static final int px_unauthorized_client = 2131820831;

    public static final int px_used_up_discount_detail = 2131820832;

    public static final int px_used_up_discount_row = 2131820833;

    public static final int px_used_up_discount_title = 2131820834;

    public static final int px_we_apply_the_best_available_discount = 2131820835;

    public static final int px_what_can_do = 2131820836;

    public static final int px_with_max_coupon_amount = 2131820837;

    /**
     * px_working_day precedes px_working_days because a name that is a prefix of another sorts
     * first, so the singular holds 2131820838 and the plural 2131820839.
     */
    public static final int px_working_day = 2131820838;

    public static final int px_working_days = 2131820839;

    /**
     * px_you_can_finish_your_payment_with_cards sorts before px_your_atm because the underscore
     * after you is lower than r, giving it 2131820840.
     */
    public static final int px_you_can_finish_your_payment_with_cards = 2131820840;

    public static final int px_your_atm = 2131820841;

    /**
     * This is the last px_ constant and the top of the continuous px_ run at 2131820842.
     */
    public static final int px_zero_rate = 2131820842;

    /**
     * Numbering breaks again after the px_ group: this value is 2131820845, so 2131820843 and
     * 2131820844 are held by no field here.
     */
    public static final int search_menu_title = 2131820845;

    /**
     * This value 2131820847 skips 2131820846, one above search_menu_title.
     */
    public static final int status_bar_notification_info_overflow = 2131820847;

    /**
     * This is the largest value in the class, 2131820853, reached after skipping 2131820848
     * through 2131820852; it is still 2147483647 - 2131820853 = 15662794 below Integer.MAX_VALUE,
     * so every constant is a positive int.
     */
    public static final int ui_widget_banner_officialstore_label = 2131820853;
}
