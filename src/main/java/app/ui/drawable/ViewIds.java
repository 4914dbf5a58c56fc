/*
 * Holds int view id constants, one per name. Names are sorted in character-code order, so
 * uppercase sorts before underscore and underscore before lowercase, as in centerCrop,
 * center_crop_scale_type, centered. Values rise strictly down the list, so no two constants share
 * a value. As static final ints they are compile-time constants that javac copies into each class
 * reading them, so a changed value reaches only classes compiled again.
 */
package app.ui.drawable;

public final class ViewIds {
    /**
     * This is the smallest value. The values are not contiguous: the next is 2131361851, a step of
     * 4.
     */
    public static final int accessoryView = 2131361847;
    /**
     * action_bar through action_bar_title take seven consecutive values, 2131361851 to 2131361857.
     */
    public static final int action_bar = 2131361851;
    public static final int action_bar_activity_content = 2131361852;
    public static final int action_bar_container = 2131361853;
    public static final int action_bar_root = 2131361854;
    public static final int action_bar_spinner = 2131361855;
    public static final int action_bar_subtitle = 2131361856;
    public static final int action_bar_title = 2131361857;
    public static final int action_container = 2131361859;
    public static final int action_context_bar = 2131361860;
    public static final int action_divider = 2131361861;
    public static final int action_image = 2131361863;
    public static final int action_menu_divider = 2131361864;
    public static final int action_menu_presenter = 2131361865;
    public static final int action_mode_bar = 2131361866;
    public static final int action_mode_bar_stub = 2131361867;
    public static final int action_mode_close_button = 2131361868;
    public static final int action_text = 2131361870;
    public static final int actions = 2131361873;
    public static final int activity_chooser_view_content = 2131361874;
    public static final int add = 2131361876;
    public static final int alertTitle = 2131361879;
    public static final int align_left = 2131361880;
    public static final int async = 2131361890;
    public static final int auto = 2131361891;
    public static final int backgroundView = 2131361894;
    public static final int blocking = 2131361900;
    public static final int bottom = 2131361907;
    public static final int buttonPanel = 2131361914;
    public static final int buttonlist_disclosure = 2131361925;
    public static final int buttonlist_icon = 2131361926;
    public static final int center = 2131361935;
    public static final int centerCrop = 2131361937;
    public static final int centerInside = 2131361939;
    public static final int center_crop_scale_type = 2131361941;
    public static final int centered = 2131361944;
    public static final int checkbox = 2131361947;
    public static final int chronometer = 2131361955;
    public static final int circle_page_indicator = 2131361956;
    public static final int connection = 2131361973;
    public static final int container = 2131361975;
    public static final int containerView = 2131361976;
    public static final int content = 2131361977;
    public static final int contentPanel = 2131361978;
    public static final int contentView = 2131361979;
    public static final int coordinator = 2131361980;
    public static final int custom = 2131361981;
    public static final int customPanel = 2131361982;
    public static final int decor_content_parent = 2131361986;
    public static final int default_activity_button = 2131361987;
    public static final int design_bottom_sheet = 2131361989;
    public static final int design_menu_item_action_area = 2131361990;
    public static final int design_menu_item_action_area_stub = 2131361991;
    public static final int design_menu_item_text = 2131361992;
    public static final int design_navigation_view = 2131361993;
    public static final int detailTextLabel = 2131361995;
    public static final int disclosure = 2131362002;
    public static final int divider = 2131362003;
    public static final int edit_query = 2131362005;
    public static final int end = 2131362026;
    public static final int end_image = 2131362027;
    public static final int expand_activities_button = 2131362033;
    public static final int expanded_menu = 2131362034;
    public static final int fill = 2131362036;
    public static final int filled = 2131362039;
    public static final int fitBottomStart = 2131362041;
    public static final int fitCenter = 2131362042;
    public static final int fitEnd = 2131362043;
    public static final int fitStart = 2131362044;
    public static final int fitXY = 2131362045;
    public static final int fixed = 2131362046;
    public static final int focusCrop = 2131362050;
    public static final int forever = 2131362051;
    public static final int ghost_view = 2131362052;
    public static final int group_divider = 2131362055;
    public static final int holder = 2131362059;
    public static final int home = 2131362060;
    public static final int icon = 2131362064;
    public static final int icon_group = 2131362067;
    public static final int image = 2131362070;
    public static final int imageView = 2131362071;
    public static final int info = 2131362090;
    public static final int italic = 2131362095;
    public static final int item_carousel_more_items = 2131362096;
    public static final int item_touch_helper_previous_elevation = 2131362102;
    public static final int labeled = 2131362107;
    public static final int largeLabel = 2131362110;
    public static final int left = 2131362111;
    public static final int line1 = 2131362116;
    public static final int line3 = 2131362117;
    public static final int listMode = 2131362133;
    public static final int list_item = 2131362134;
    public static final int loading_row_progress_bar = 2131362138;
    public static final int main_container = 2131362141;
    public static final int masked = 2131362143;
    public static final int matrix_scale_type = 2131362144;
    public static final int message = 2131362147;
    public static final int mini = 2131362149;
    /**
     * ml_view_pager_id through mltextview_text_id take eight consecutive values, 2131362150 to
     * 2131362157.
     */
    public static final int ml_view_pager_id = 2131362150;
    public static final int mlprice_current_price = 2131362151;
    public static final int mlprice_decimal_part = 2131362152;
    public static final int mlprice_discount_label = 2131362153;
    public static final int mlprice_entire_part = 2131362154;
    public static final int mlprice_original_price = 2131362155;
    public static final int mltextview_img_id = 2131362156;
    public static final int mltextview_text_id = 2131362157;
    /**
     * This is the widest gap in the list, from 2131362157 just above to 2131362316 here, a step of
     * 159.
     */
    public static final int mtrl_child_content_container = 2131362316;
    public static final int mtrl_internal_children_alpha_tag = 2131362317;
    public static final int multiply = 2131362318;
    public static final int navigation_header_container = 2131362321;
    public static final int no_scale_type = 2131362323;
    public static final int none = 2131362324;
    public static final int normal = 2131362325;
    public static final int notification_background = 2131362326;
    public static final int notification_main_column = 2131362327;
    public static final int notification_main_column_container = 2131362328;
    public static final int outline = 2131362342;
    public static final int parallax = 2131362345;
    public static final int parentPanel = 2131362347;
    public static final int parent_matrix = 2131362348;
    public static final int pin = 2131362360;
    public static final int progress_circular = 2131362361;
    public static final int progress_horizontal = 2131362362;
    public static final int radio = 2131362374;
    public static final int right = 2131362391;
    public static final int right_icon = 2131362392;
    public static final int right_side = 2131362393;
    public static final int row_content = 2131362394;
    public static final int row_item_image = 2131362395;
    public static final int row_item_price = 2131362396;
    public static final int row_item_title = 2131362397;
    public static final int row_title = 2131362398;
    public static final int save_image_matrix = 2131362400;
    public static final int save_non_transition_alpha = 2131362401;
    public static final int save_scale_type = 2131362402;
    public static final int screen = 2131362405;
    public static final int scrollIndicatorDown = 2131362407;
    public static final int scrollIndicatorUp = 2131362408;
    public static final int scrollView = 2131362409;
    public static final int scrollable = 2131362411;
    public static final int search_badge = 2131362413;
    public static final int search_bar = 2131362414;
    public static final int search_button = 2131362415;
    public static final int search_close_btn = 2131362416;
    public static final int search_edit_frame = 2131362417;
    public static final int search_go_btn = 2131362418;
    public static final int search_mag_icon = 2131362420;
    public static final int search_plate = 2131362421;
    public static final int search_src_text = 2131362422;
    public static final int search_voice_btn = 2131362425;
    public static final int select_dialog_listview = 2131362426;
    public static final int selected = 2131362427;
    public static final int server = 2131362428;
    public static final int shortcut = 2131362429;
    public static final int smallLabel = 2131362438;
    /**
     * snackbar_action and snackbar_text are adjacent values, 2131362440 and 2131362441.
     */
    public static final int snackbar_action = 2131362440;
    public static final int snackbar_text = 2131362441;
    public static final int spacer = 2131362445;
    public static final int split_action_bar = 2131362448;
    public static final int src_atop = 2131362451;
    public static final int src_in = 2131362452;
    public static final int src_over = 2131362453;
    public static final int start = 2131362455;
    public static final int start_image = 2131362456;
    public static final int stretch = 2131362458;
    public static final int submenuarrow = 2131362461;
    public static final int submit_area = 2131362462;
    public static final int tabMode = 2131362469;
    public static final int tag_transition_group = 2131362476;
    public static final int tag_unhandled_key_event_manager = 2131362477;
    public static final int tag_unhandled_key_listeners = 2131362478;
    public static final int text = 2131362482;
    public static final int text2 = 2131362483;
    public static final int textLabel = 2131362493;
    public static final int textSpacerNoButtons = 2131362502;
    public static final int textSpacerNoTitle = 2131362503;
    public static final int text_input_password_toggle = 2131362510;
    public static final int textinput_counter = 2131362565;
    public static final int textinput_error = 2131362566;
    public static final int textinput_helper_text = 2131362567;
    public static final int time = 2131362569;
    public static final int title = 2131362570;
    public static final int titleDividerNoCustom = 2131362571;
    public static final int title_template = 2131362574;
    public static final int top = 2131362580;
    public static final int topPanel = 2131362581;
    /**
     * touch_outside and the five transition_ ids run consecutively from 2131362584 to 2131362589.
     */
    public static final int touch_outside = 2131362584;
    public static final int transition_current_scene = 2131362585;
    public static final int transition_layout_save = 2131362586;
    public static final int transition_position = 2131362587;
    public static final int transition_scene_layoutid_cache = 2131362588;
    public static final int transition_transform = 2131362589;
    public static final int triangle = 2131362591;
    /**
     * The eleven ui_view_feedback_ and ui_widget_ ids run consecutively from 2131362620 to
     * 2131362630.
     */
    public static final int ui_view_feedback_button = 2131362620;
    public static final int ui_view_feedback_first_subtitle_text_view = 2131362621;
    public static final int ui_view_feedback_image_view = 2131362622;
    public static final int ui_view_feedback_second_subtitle_text_view = 2131362623;
    public static final int ui_view_feedback_title_margin_top_space = 2131362624;
    public static final int ui_view_feedback_title_text_view = 2131362625;
    public static final int ui_widget_banner_officialstore_brandlogo = 2131362626;
    public static final int ui_widget_banner_officialstore_brandname = 2131362627;
    public static final int ui_widget_banner_officialstore_label = 2131362628;
    public static final int ui_widget_usermessage_icon = 2131362629;
    public static final int ui_widget_usermessage_message = 2131362630;
    public static final int underline = 2131362632;
    public static final int uniform = 2131362633;
    public static final int unlabeled = 2131362634;
    public static final int up = 2131362635;
    public static final int view_offset_helper = 2131362640;
    public static final int view_pager_image_view = 2131362642;
    public static final int visible = 2131362645;
    /**
     * This is the last and largest value, 2131362652.
     */
    public static final int wrap_content = 2131362652;
}
