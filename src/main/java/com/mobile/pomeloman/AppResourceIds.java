/*
 * Defines a flat table of named int identifiers, held in the nested ViewIds class so that code can
 * refer to each one by name instead of by number. Every field is public, static and final, and all
 * but one are given a literal, so those are compile-time constants that the Java compiler copies
 * into each class that references them. Values rise by exactly one per declaration, from
 * 2131296256 for the first name to 2131296894 for the last, so no two fields share a value. Names
 * are listed in plain ASCII string order, which fixes each name's value by its spelling rather
 * than by its meaning. The one exception, iv_trash, is left without an initialiser and is set by
 * the static block at the end, which keeps its number in the sequence but makes it a value read at
 * run time.
 */
package com.mobile.pomeloman;

/**
 * Final and holding only a nested class, so it has no state or behaviour of its own. No
 * constructor is written, so Java supplies a public no-argument one, but nothing needs an instance
 * because every member reached through it is static.
 */
public final class AppResourceIds {

    /**
     * Static nested, so its fields are reached as AppResourceIds.ViewIds.NAME with no outer
     * instance; for example AppResourceIds.ViewIds.SHIFT evaluates to 2131296261. Because the
     * names are in ASCII order, names that start with a capital letter come before those that
     * start with a lower-case letter, and an underscore (code 95) sorts ahead of any lower-case
     * letter (97 and up) but after digits and capitals.
     */
    public static final class ViewIds {

        /**
         * Lowest value in the table. Any field's value is 2131296256 plus its zero-based position
         * in this listing. For example, SHIFT is the sixth name, so 2131296256 + 5 = 2131296261,
         * which matches its literal.
         */
        public static final int ALT = 2131296256;
        public static final int CTRL = 2131296257;
        public static final int FUNCTION = 2131296258;
        public static final int META = 2131296259;
        public static final int NO_DEBUG = 2131296260;
        public static final int SHIFT = 2131296261;
        public static final int SHOW_ALL = 2131296262;
        public static final int SHOW_PATH = 2131296263;
        public static final int SHOW_PROGRESS = 2131296264;
        public static final int SYM = 2131296265;
        /**
         * The first lower-case name comes straight after SYM, at 2131296265 + 1 = 2131296266,
         * because every capital letter sorts before every lower-case one.
         */
        public static final int accelerate = 2131296266;
        /**
         * action0 comes before action_bar because the digit 0 (code 48) sorts below the
         * underscore. The 0 in the name has no link to the value 2131296267; the numbers only
         * count positions.
         */
        public static final int action0 = 2131296267;
        public static final int action_bar = 2131296268;
        public static final int action_bar_activity_content = 2131296269;
        public static final int action_bar_container = 2131296270;
        public static final int action_bar_root = 2131296271;
        public static final int action_bar_spinner = 2131296272;
        public static final int action_bar_subtitle = 2131296273;
        public static final int action_bar_title = 2131296274;
        public static final int action_container = 2131296275;
        public static final int action_context_bar = 2131296276;
        public static final int action_divider = 2131296277;
        public static final int action_image = 2131296278;
        public static final int action_menu_divider = 2131296279;
        public static final int action_menu_presenter = 2131296280;
        public static final int action_mode_bar = 2131296281;
        public static final int action_mode_bar_stub = 2131296282;
        public static final int action_mode_close_button = 2131296283;
        public static final int action_text = 2131296284;
        public static final int actions = 2131296285;
        public static final int activity_chooser_view_content = 2131296286;
        public static final int activity_verfiy_3ds = 2131296287;
        /**
         * add is 2131296288 and add_button is 2131296289. They are separate identifiers one apart,
         * and a check against one never matches the other.
         */
        public static final int add = 2131296288;
        public static final int add_button = 2131296289;
        public static final int add_to_bag_button = 2131296290;
        /**
         * address starts a contiguous run of address_ names, 2131296291 to 2131296298. The plural
         * addresses only follows at 2131296299, eight above address, because the underscore sorts
         * before the letter e.
         */
        public static final int address = 2131296291;
        public static final int address_country = 2131296292;
        public static final int address_line_1 = 2131296293;
        public static final int address_line_2 = 2131296294;
        public static final int address_list = 2131296295;
        public static final int address_name = 2131296296;
        public static final int address_postal_code = 2131296297;
        public static final int address_province = 2131296298;
        public static final int addresses = 2131296299;
        public static final int adjust_height = 2131296300;
        public static final int adjust_width = 2131296301;
        public static final int alertTitle = 2131296302;
        public static final int aligned = 2131296303;
        public static final int all = 2131296304;
        public static final int always = 2131296305;
        public static final int animateToEnd = 2131296306;
        public static final int animateToStart = 2131296307;
        public static final int anticipate = 2131296308;
        public static final int app_bar = 2131296309;
        public static final int app_bar_layout = 2131296310;
        public static final int appboy_content_cards_swipe_container = 2131296311;
        public static final int appboy_feed_swipe_container = 2131296312;
        public static final int asConfigured = 2131296313;
        public static final int async = 2131296314;
        public static final int authorizing_payment_webview = 2131296315;
        public static final int auto = 2131296316;
        public static final int autoComplete = 2131296317;
        public static final int autoCompleteToEnd = 2131296318;
        public static final int autoCompleteToStart = 2131296319;
        public static final int automatic = 2131296320;
        public static final int background = 2131296321;
        public static final int bag_button = 2131296322;
        public static final int banner = 2131296323;
        public static final int banner_layout = 2131296324;
        public static final int barrier = 2131296325;
        public static final int baseline = 2131296326;
        public static final int beginning = 2131296327;
        public static final int blocking = 2131296328;
        public static final int bottom = 2131296329;
        public static final int bottom_sheet_container = 2131296330;
        public static final int bottom_sheet_snackbar_container = 2131296331;
        public static final int bounce = 2131296332;
        /**
         * button, buttonPanel and button_cancel take 2131296333, 2131296334 and 2131296335. A
         * capital letter (P is 80) sorts before the underscore, so a camel-case name precedes
         * underscore-joined names that share its stem.
         */
        public static final int button = 2131296333;
        public static final int buttonPanel = 2131296334;
        public static final int button_cancel = 2131296335;
        public static final int button_ok = 2131296336;
        public static final int button_submit = 2131296337;
        public static final int cancel_action = 2131296338;
        public static final int category_recycler_view = 2131296339;
        public static final int center = 2131296340;
        public static final int center_horizontal = 2131296341;
        public static final int center_vertical = 2131296342;
        public static final int chain = 2131296343;
        public static final int chains = 2131296344;
        /**
         * check_box (2131296345) and checkbox (2131296347) are different constants two apart. The
         * underscore form sorts first, and check_box_all falls between them at 2131296346.
         */
        public static final int check_box = 2131296345;
        public static final int check_box_all = 2131296346;
        public static final int checkbox = 2131296347;
        public static final int chronometer = 2131296348;
        /**
         * circle_indicator_layout is followed by the cl_ pair before clip_horizontal, because the
         * underscore after cl sorts ahead of the i in clip.
         */
        public static final int circle_indicator_layout = 2131296349;
        public static final int cl_measurement_chart = 2131296350;
        public static final int cl_size_guide = 2131296351;
        public static final int clip_horizontal = 2131296352;
        public static final int clip_vertical = 2131296353;
        /**
         * code and its four underscore variants form one unbroken run, 2131296354 to 2131296358.
         * The camel-case collapseActionView only follows at 2131296359 because d sorts before l.
         */
        public static final int code = 2131296354;
        public static final int code_edit = 2131296355;
        public static final int code_error = 2131296356;
        public static final int code_info = 2131296357;
        public static final int code_numbers = 2131296358;
        public static final int collapseActionView = 2131296359;
        /**
         * A long block of names sharing one prefix starts here and runs to 2131296458. The
         * underscore after com puts the whole block ahead of coming_soon_description, which
         * therefore lands at 2131296459 rather than next to its neighbour by meaning.
         */
        public static final int com_appboy_banner_image_card_imageview_stub = 2131296360;
        public static final int com_appboy_captioned_image_card_domain = 2131296361;
        public static final int com_appboy_captioned_image_card_image = 2131296362;
        public static final int com_appboy_captioned_image_card_imageview_stub = 2131296363;
        public static final int com_appboy_captioned_image_card_title_container = 2131296364;
        public static final int com_appboy_captioned_image_description = 2131296365;
        public static final int com_appboy_captioned_image_title = 2131296366;
        public static final int com_appboy_content_cards = 2131296367;
        public static final int com_appboy_content_cards_action_hint = 2131296368;
        public static final int com_appboy_content_cards_banner_image_card_image_container = 2131296369;
        public static final int com_appboy_content_cards_captioned_image_card_image_container = 2131296370;
        public static final int com_appboy_content_cards_captioned_image_description = 2131296371;
        public static final int com_appboy_content_cards_captioned_image_title = 2131296372;
        public static final int com_appboy_content_cards_network_unavailable = 2131296373;
        public static final int com_appboy_content_cards_pinned_icon = 2131296374;
        public static final int com_appboy_content_cards_recycler = 2131296375;
        public static final int com_appboy_content_cards_short_news_card_description = 2131296376;
        public static final int com_appboy_content_cards_short_news_card_image_container = 2131296377;
        public static final int com_appboy_content_cards_short_news_card_title = 2131296378;
        public static final int com_appboy_content_cards_text_announcement_card_description = 2131296379;
        public static final int com_appboy_content_cards_text_announcement_card_title = 2131296380;
        public static final int com_appboy_content_cards_unread_bar = 2131296381;
        public static final int com_appboy_feed = 2131296382;
        public static final int com_appboy_feed_empty_feed = 2131296383;
        public static final int com_appboy_feed_loading_spinner = 2131296384;
        public static final int com_appboy_feed_network_error = 2131296385;
        public static final int com_appboy_feed_root = 2131296386;
        public static final int com_appboy_feed_transparent_full_bounds_container_view = 2131296387;
        public static final int com_appboy_feedback = 2131296388;
        public static final int com_appboy_feedback_body = 2131296389;
        public static final int com_appboy_feedback_cancel = 2131296390;
        public static final int com_appboy_feedback_email = 2131296391;
        public static final int com_appboy_feedback_is_bug = 2131296392;
        public static final int com_appboy_feedback_message = 2131296393;
        public static final int com_appboy_feedback_navigation_bar = 2131296394;
        public static final int com_appboy_feedback_root = 2131296395;
        public static final int com_appboy_feedback_scroll = 2131296396;
        public static final int com_appboy_feedback_send = 2131296397;
        public static final int com_appboy_inappmessage_full = 2131296398;
        public static final int com_appboy_inappmessage_full_button_dual_one = 2131296399;
        public static final int com_appboy_inappmessage_full_button_dual_two = 2131296400;
        public static final int com_appboy_inappmessage_full_button_layout_dual = 2131296401;
        public static final int com_appboy_inappmessage_full_button_layout_single = 2131296402;
        public static final int com_appboy_inappmessage_full_button_single_one = 2131296403;
        public static final int com_appboy_inappmessage_full_close_button = 2131296404;
        public static final int com_appboy_inappmessage_full_frame = 2131296405;
        public static final int com_appboy_inappmessage_full_header_text = 2131296406;
        public static final int com_appboy_inappmessage_full_imageview = 2131296407;
        public static final int com_appboy_inappmessage_full_message = 2131296408;
        public static final int com_appboy_inappmessage_full_scrollview = 2131296409;
        public static final int com_appboy_inappmessage_full_text_layout = 2131296410;
        /**
         * The html_full pair follows every full_ name because h sorts after f. It continues the
         * count at 2131296411 and 2131296412 with no gap before the modal sub-run at 2131296413.
         */
        public static final int com_appboy_inappmessage_html_full = 2131296411;
        public static final int com_appboy_inappmessage_html_full_webview = 2131296412;
        public static final int com_appboy_inappmessage_modal = 2131296413;
        public static final int com_appboy_inappmessage_modal_button_dual_one = 2131296414;
        public static final int com_appboy_inappmessage_modal_button_dual_two = 2131296415;
        public static final int com_appboy_inappmessage_modal_button_layout_dual = 2131296416;
        public static final int com_appboy_inappmessage_modal_button_layout_single = 2131296417;
        public static final int com_appboy_inappmessage_modal_button_single_one = 2131296418;
        public static final int com_appboy_inappmessage_modal_close_button = 2131296419;
        public static final int com_appboy_inappmessage_modal_container = 2131296420;
        public static final int com_appboy_inappmessage_modal_frame = 2131296421;
        public static final int com_appboy_inappmessage_modal_graphic_bound = 2131296422;
        public static final int com_appboy_inappmessage_modal_header_text = 2131296423;
        public static final int com_appboy_inappmessage_modal_icon = 2131296424;
        public static final int com_appboy_inappmessage_modal_image_layout = 2131296425;
        public static final int com_appboy_inappmessage_modal_imageview = 2131296426;
        public static final int com_appboy_inappmessage_modal_message = 2131296427;
        public static final int com_appboy_inappmessage_modal_scrollview = 2131296428;
        public static final int com_appboy_inappmessage_modal_text_and_button_layout = 2131296429;
        public static final int com_appboy_inappmessage_modal_text_layout = 2131296430;
        public static final int com_appboy_inappmessage_slideup = 2131296431;
        public static final int com_appboy_inappmessage_slideup_chevron = 2131296432;
        public static final int com_appboy_inappmessage_slideup_container = 2131296433;
        public static final int com_appboy_inappmessage_slideup_icon = 2131296434;
        public static final int com_appboy_inappmessage_slideup_image_layout = 2131296435;
        public static final int com_appboy_inappmessage_slideup_imageview = 2131296436;
        public static final int com_appboy_inappmessage_slideup_message = 2131296437;
        public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131296438;
        public static final int com_appboy_short_news_card_description = 2131296439;
        public static final int com_appboy_short_news_card_domain = 2131296440;
        public static final int com_appboy_short_news_card_image = 2131296441;
        public static final int com_appboy_short_news_card_imageview_stub = 2131296442;
        public static final int com_appboy_short_news_card_title = 2131296443;
        public static final int com_appboy_story_button_next = 2131296444;
        public static final int com_appboy_story_button_previous = 2131296445;
        public static final int com_appboy_story_full_layout = 2131296446;
        public static final int com_appboy_story_image_view = 2131296447;
        public static final int com_appboy_story_relative_layout = 2131296448;
        public static final int com_appboy_story_text_view = 2131296449;
        public static final int com_appboy_story_text_view_container = 2131296450;
        public static final int com_appboy_story_text_view_small = 2131296451;
        public static final int com_appboy_story_text_view_small_container = 2131296452;
        public static final int com_appboy_stubbed_feed_image_view = 2131296453;
        public static final int com_appboy_stubbed_feed_image_view_parent = 2131296454;
        public static final int com_appboy_text_announcement_card_description = 2131296455;
        public static final int com_appboy_text_announcement_card_domain = 2131296456;
        public static final int com_appboy_text_announcement_card_title = 2131296457;
        public static final int com_appboy_webview_activity_webview = 2131296458;
        public static final int coming_soon_description = 2131296459;
        public static final int coming_soon_title = 2131296460;
        /**
         * contact starts at 2131296461, and each contact_ name follows in spelling order.
         * contact_email_button sits directly after contact_email because the shorter string is a
         * prefix of the longer one.
         */
        public static final int contact = 2131296461;
        public static final int contact_button = 2131296462;
        public static final int contact_email = 2131296463;
        public static final int contact_email_button = 2131296464;
        public static final int contact_fab_background = 2131296465;
        /**
         * contact_fab_background (2131296465) precedes contact_fabs_layout (2131296466) because
         * the underscore sorts before s, so the two are adjacent even though their stems differ.
         */
        public static final int contact_fabs_layout = 2131296466;
        public static final int contact_phone = 2131296467;
        public static final int contact_phone_button = 2131296468;
        /**
         * container comes after every contact_ name because i follows c at the sixth character,
         * and content then follows at 2131296470 because i sorts before e is false only at an
         * earlier position: the letter a of contai sorts below e of conte.
         */
        public static final int container = 2131296469;
        public static final int content = 2131296470;
        public static final int contentPanel = 2131296471;
        public static final int content_view = 2131296472;
        /**
         * coordinator (2131296473) and coordinator_layout (2131296474) are separate values, so
         * using one where the other is expected points at a different identifier.
         */
        public static final int coordinator = 2131296473;
        public static final int coordinator_layout = 2131296474;
        /**
         * Names that seem to belong together by meaning, such as cos here and sin at 2131296766,
         * are scattered by spelling. Groupings therefore cannot be inferred from nearness of
         * values.
         */
        public static final int cos = 2131296475;
        public static final int create_button = 2131296476;
        public static final int credit_card_cvv = 2131296477;
        public static final int credit_card_cvv_input = 2131296478;
        public static final int credit_card_expiry = 2131296479;
        public static final int credit_card_holder_name = 2131296480;
        public static final int credit_card_list = 2131296481;
        public static final int credit_card_number = 2131296482;
        public static final int credit_cards = 2131296483;
        public static final int current_status_layout = 2131296484;
        public static final int custom = 2131296485;
        public static final int customPanel = 2131296486;
        public static final int dark = 2131296487;
        /**
         * dataBinding sits between dark and date because its fourth letter, a (97), sorts below
         * the e (101) of date.
         */
        public static final int dataBinding = 2131296488;
        public static final int date = 2131296489;
        public static final int date_hint = 2131296490;
        public static final int decelerate = 2131296491;
        public static final int decelerateAndComplete = 2131296492;
        public static final int decor_content_parent = 2131296493;
        public static final int default_activity_button = 2131296494;
        public static final int deltaRelative = 2131296495;
        public static final int description = 2131296496;
        public static final int design_bottom_sheet = 2131296497;
        public static final int design_menu_item_action_area = 2131296498;
        public static final int design_menu_item_action_area_stub = 2131296499;
        public static final int design_menu_item_text = 2131296500;
        public static final int design_navigation_view = 2131296501;
        public static final int details = 2131296502;
        public static final int dimensions = 2131296503;
        public static final int direct = 2131296504;
        public static final int disableHome = 2131296505;
        public static final int divider = 2131296506;
        /**
         * divider, divider1 and divider2 are consecutive, 2131296506 to 2131296508. The unsuffixed
         * name comes first because a shorter prefix always sorts ahead.
         */
        public static final int divider1 = 2131296507;
        public static final int divider2 = 2131296508;
        public static final int done_button = 2131296509;
        /**
         * The four drag direction names run 2131296510 to 2131296513, with capitals D, L, R and U
         * in alphabetical order. draggable_indicator follows at 2131296514 because the lower-case
         * g sorts after every capital.
         */
        public static final int dragDown = 2131296510;
        public static final int dragLeft = 2131296511;
        public static final int dragRight = 2131296512;
        public static final int dragUp = 2131296513;
        public static final int draggable_indicator = 2131296514;
        public static final int dropdown = 2131296515;
        public static final int dropdown_name = 2131296516;
        public static final int dropdown_province = 2131296517;
        public static final int easeIn = 2131296518;
        public static final int easeInOut = 2131296519;
        public static final int easeOut = 2131296520;
        public static final int edit = 2131296521;
        public static final int edit_card_name = 2131296522;
        public static final int edit_card_number = 2131296523;
        public static final int edit_query = 2131296524;
        public static final int edit_security_code = 2131296525;
        public static final int email = 2131296526;
        public static final int email_error = 2131296527;
        public static final int empty_layout = 2131296528;
        public static final int empty_text = 2131296529;
        /**
         * en, en_background and en_text are 2131296530 to 2131296532. end follows at 2131296533
         * because the underscore (95) sorts below d (100), which keeps the en_ trio unbroken.
         */
        public static final int en = 2131296530;
        public static final int en_background = 2131296531;
        public static final int en_text = 2131296532;
        public static final int end = 2131296533;
        public static final int end_padder = 2131296534;
        public static final int enterAlways = 2131296535;
        public static final int enterAlwaysCollapsed = 2131296536;
        public static final int exitUntilCollapsed = 2131296537;
        public static final int expand_activities_button = 2131296538;
        public static final int expanded_menu = 2131296539;
        /**
         * fill_horizontal and fill_vertical come before filled (2131296543) because the underscore
         * sorts before e, so the fill_ variants sit directly after fill at 2131296540.
         */
        public static final int fill = 2131296540;
        public static final int fill_horizontal = 2131296541;
        public static final int fill_vertical = 2131296542;
        public static final int filled = 2131296543;
        public static final int fixed = 2131296544;
        public static final int fl_rounded = 2131296545;
        public static final int flip = 2131296546;
        public static final int footer = 2131296547;
        public static final int footer_button = 2131296548;
        public static final int foreground = 2131296549;
        public static final int forever = 2131296550;
        public static final int ghost_view = 2131296551;
        public static final int glide_custom_view_target_tag = 2131296552;
        public static final int gone = 2131296553;
        public static final int graph = 2131296554;
        public static final int graph_wrap = 2131296555;
        public static final int group_divider = 2131296556;
        /**
         * group_voucher_input (2131296558) is a different value from voucher_input (2131296885)
         * further down. Similar names in different prefix groups do not share numbers.
         */
        public static final int group_voucher_information = 2131296557;
        public static final int group_voucher_input = 2131296558;
        public static final int groups = 2131296559;
        public static final int guideline = 2131296560;
        /**
         * guideline0_5 through guideline3 run 2131296561 to 2131296565 in digit order, so
         * guideline2 is 2131296564. The numeric suffixes do not map to offsets: 1_5 is one step
         * above 1, and 2 is one step above 1_5.
         */
        public static final int guideline0_5 = 2131296561;
        public static final int guideline1 = 2131296562;
        public static final int guideline1_5 = 2131296563;
        public static final int guideline2 = 2131296564;
        public static final int guideline3 = 2131296565;
        /**
         * The guideline_ margin names come after every digit-suffixed guideline because the
         * underscore (95) sorts above digits (48 to 57).
         */
        public static final int guideline_end_margin = 2131296566;
        public static final int guideline_start_margin = 2131296567;
        public static final int guideline_top_margin = 2131296568;
        public static final int hardware = 2131296569;
        public static final int hint_layout = 2131296570;
        public static final int hint_view = 2131296571;
        public static final int home = 2131296572;
        /**
         * homeAsUp (2131296573) precedes home_content (2131296574) because the capital A sorts
         * before the underscore.
         */
        public static final int homeAsUp = 2131296573;
        public static final int home_content = 2131296574;
        public static final int home_navigation = 2131296575;
        public static final int horizontal = 2131296576;
        public static final int icon = 2131296577;
        public static final int icon_group = 2131296578;
        public static final int icon_only = 2131296579;
        public static final int ifRoom = 2131296580;
        public static final int ignore = 2131296581;
        public static final int image = 2131296582;
        public static final int image_card_brand = 2131296583;
        public static final int image_foreground = 2131296584;
        public static final int image_pager = 2131296585;
        public static final int image_recycler_view = 2131296586;
        public static final int info = 2131296587;
        public static final int invisible = 2131296588;
        public static final int italic = 2131296589;
        public static final int item_touch_helper_previous_elevation = 2131296590;
        /**
         * The iv_ names run 2131296591 to 2131296594 here. Their run continues with iv_trash,
         * whose value is supplied by the static block rather than on its own line.
         */
        public static final int iv_arrow_left = 2131296591;
        public static final int iv_arrow_right = 2131296592;
        public static final int iv_drop_down = 2131296593;
        public static final int iv_measurement = 2131296594;
        /**
         * Blank final: the static block below must assign it exactly once, or the class does not
         * compile. Unlike its neighbours it is not a compile-time constant. Other classes
         * therefore read the field at run time instead of inlining it, doing so triggers
         * initialisation of ViewIds, and the name cannot be used as a case label in a switch
         * statement.
         */
        public static final int iv_trash;
        /**
         * jumpToEnd is 2131296596, two above iv_measurement at 2131296594. The single-step gap
         * between them is filled by iv_trash's 2131296595.
         */
        public static final int jumpToEnd = 2131296596;
        public static final int jumpToStart = 2131296597;
        public static final int labeled = 2131296598;
        public static final int lang_selector = 2131296599;
        public static final int language = 2131296600;
        public static final int largeLabel = 2131296601;
        public static final int last_name = 2131296602;
        public static final int layout_button = 2131296603;
        public static final int layout_size_selector = 2131296604;
        public static final int lbl_measurement_1 = 2131296605;
        public static final int lbl_measurement_2 = 2131296606;
        public static final int lbl_size = 2131296607;
        public static final int left = 2131296608;
        public static final int light = 2131296609;
        /**
         * line1 to line7 are contiguous, 2131296610 to 2131296616, so within this run lineN equals
         * 2131296609 + N; for example, line4 is 2131296613. linear comes right after line7 because
         * digits sort before letters.
         */
        public static final int line1 = 2131296610;
        public static final int line2 = 2131296611;
        public static final int line3 = 2131296612;
        public static final int line4 = 2131296613;
        public static final int line5 = 2131296614;
        public static final int line6 = 2131296615;
        public static final int line7 = 2131296616;
        public static final int linear = 2131296617;
        public static final int list = 2131296618;
        public static final int listMode = 2131296619;
        public static final int list_item = 2131296620;
        public static final int loading_layout = 2131296621;
        public static final int loading_view = 2131296622;
        public static final int location_address = 2131296623;
        public static final int location_name = 2131296624;
        public static final int login_button = 2131296625;
        public static final int login_secondary_button = 2131296626;
        public static final int logo_measure = 2131296627;
        public static final int logo_order = 2131296628;
        public static final int logout = 2131296629;
        public static final int lottie_layer_name = 2131296630;
        public static final int masked = 2131296631;
        public static final int media_actions = 2131296632;
        public static final int menu_bag = 2131296633;
        public static final int menu_category = 2131296634;
        public static final int menu_feed = 2131296635;
        public static final int menu_item_card_io = 2131296636;
        public static final int menu_profile = 2131296637;
        public static final int message = 2131296638;
        public static final int middle = 2131296639;
        public static final int mini = 2131296640;
        public static final int minus = 2131296641;
        /**
         * Months follow string order, not calendar order. month_1 is 2131296642, then month_10,
         * month_11 and month_12 take 2131296643 to 2131296645, and only then does month_2 get
         * 2131296646. month_1 plus one gives month_10, not month_2, so a month number cannot be
         * added to a base value.
         */
        public static final int month_1 = 2131296642;
        public static final int month_10 = 2131296643;
        public static final int month_11 = 2131296644;
        public static final int month_12 = 2131296645;
        /**
         * month_2 through month_9 are contiguous again, 2131296646 to 2131296653. Their difference
         * of 7 matches the digits only inside this sub-run.
         */
        public static final int month_2 = 2131296646;
        public static final int month_3 = 2131296647;
        public static final int month_4 = 2131296648;
        public static final int month_5 = 2131296649;
        public static final int month_6 = 2131296650;
        public static final int month_7 = 2131296651;
        public static final int month_8 = 2131296652;
        public static final int month_9 = 2131296653;
        /**
         * month_layout follows month_9 because the digit 9 sorts below the letter l. The month_
         * names with mtrl_ after them show that o (in month) sorts before t (in mtrl).
         */
        public static final int month_layout = 2131296654;
        public static final int mtrl_child_content_container = 2131296655;
        public static final int mtrl_internal_children_alpha_tag = 2131296656;
        public static final int multiply = 2131296657;
        public static final int name = 2131296658;
        public static final int navigation_header_container = 2131296659;
        public static final int negative = 2131296660;
        public static final int never = 2131296661;
        public static final int next_button = 2131296662;
        public static final int none = 2131296663;
        public static final int normal = 2131296664;
        public static final int notification_background = 2131296665;
        public static final int notification_main_column = 2131296666;
        public static final int notification_main_column_container = 2131296667;
        public static final int number_picker = 2131296668;
        public static final int office = 2131296669;
        /**
         * onAttachStateChangeListener and onDateChanged are plain ints like every other field here
         * (2131296670 and 2131296671), despite names that read like callback types.
         */
        public static final int onAttachStateChangeListener = 2131296670;
        public static final int onDateChanged = 2131296671;
        /**
         * order_layout, order_number, order_number_hint and order_tracking_layout run 2131296672
         * to 2131296675. The plural orders follows at 2131296676 because the underscore sorts
         * before s.
         */
        public static final int order_layout = 2131296672;
        public static final int order_number = 2131296673;
        public static final int order_number_hint = 2131296674;
        public static final int order_tracking_layout = 2131296675;
        public static final int orders = 2131296676;
        public static final int other_colors_header = 2131296677;
        public static final int other_colors_layout = 2131296678;
        public static final int outline = 2131296679;
        public static final int packed = 2131296680;
        public static final int parallax = 2131296681;
        /**
         * parent, parentPanel, parentRelative and parent_matrix are four distinct values,
         * 2131296682 to 2131296685. The capitals P and R sort before the underscore, so
         * parent_matrix comes last.
         */
        public static final int parent = 2131296682;
        public static final int parentPanel = 2131296683;
        public static final int parentRelative = 2131296684;
        public static final int parent_matrix = 2131296685;
        public static final int path = 2131296686;
        public static final int pathRelative = 2131296687;
        public static final int payment = 2131296688;
        public static final int payment_hint = 2131296689;
        public static final int percent = 2131296690;
        public static final int phone_country_code = 2131296691;
        public static final int phone_error = 2131296692;
        public static final int phone_number = 2131296693;
        public static final int pin = 2131296694;
        public static final int plus = 2131296695;
        /**
         * position, positionX and positionY are 2131296696 to 2131296698. positive follows at
         * 2131296699 because the o in position sorts below the v in positive at the seventh
         * character.
         */
        public static final int position = 2131296696;
        public static final int positionX = 2131296697;
        public static final int positionY = 2131296698;
        public static final int positive = 2131296699;
        public static final int price = 2131296700;
        public static final int price_detail_list = 2131296701;
        public static final int product_info_layout = 2131296702;
        public static final int product_list = 2131296703;
        public static final int product_name = 2131296704;
        public static final int product_no_size_available = 2131296705;
        public static final int product_price = 2131296706;
        public static final int product_sold_out = 2131296707;
        public static final int progress_bar = 2131296708;
        public static final int progress_circular = 2131296709;
        public static final int progress_horizontal = 2131296710;
        /**
         * Spelled-out numbers sort alphabetically: progress_one is 2131296711, progress_three is
         * 2131296712 and progress_two is 2131296713. The second step therefore has the highest
         * value of the three.
         */
        public static final int progress_one = 2131296711;
        public static final int progress_three = 2131296712;
        public static final int progress_two = 2131296713;
        public static final int pv_full_product = 2131296714;
        public static final int quantity = 2131296715;
        public static final int quantity_hint = 2131296716;
        public static final int quantity_selector = 2131296717;
        public static final int radio = 2131296718;
        public static final int ratio = 2131296719;
        public static final int rectangles = 2131296720;
        public static final int restart = 2131296721;
        public static final int retry_button = 2131296722;
        public static final int returns = 2131296723;
        public static final int returns_bullet_layout = 2131296724;
        public static final int returns_disclaimer_bullet_layout = 2131296725;
        public static final int reverse = 2131296726;
        public static final int reverseSawtooth = 2131296727;
        public static final int right = 2131296728;
        public static final int right_icon = 2131296729;
        public static final int right_side = 2131296730;
        public static final int rv_measurements = 2131296731;
        public static final int rv_size_picker = 2131296732;
        public static final int save_image_matrix = 2131296733;
        public static final int save_non_transition_alpha = 2131296734;
        public static final int save_scale_type = 2131296735;
        public static final int sawtooth = 2131296736;
        public static final int screen = 2131296737;
        public static final int scroll = 2131296738;
        public static final int scrollIndicatorDown = 2131296739;
        public static final int scrollIndicatorUp = 2131296740;
        /**
         * scrollView (2131296741) and scroll_view (2131296743) are two different identifiers two
         * apart, with scroll_content between them. A capital V sorts before the underscore, and
         * scrollable follows all three.
         */
        public static final int scrollView = 2131296741;
        public static final int scroll_content = 2131296742;
        public static final int scroll_view = 2131296743;
        public static final int scrollable = 2131296744;
        /**
         * The search_ names form one run from 2131296745 to 2131296754, ordered by their second
         * word.
         */
        public static final int search_badge = 2131296745;
        public static final int search_bar = 2131296746;
        public static final int search_button = 2131296747;
        public static final int search_close_btn = 2131296748;
        public static final int search_edit_frame = 2131296749;
        public static final int search_go_btn = 2131296750;
        public static final int search_mag_icon = 2131296751;
        public static final int search_plate = 2131296752;
        public static final int search_src_text = 2131296753;
        public static final int search_voice_btn = 2131296754;
        /**
         * select_dialog_listview (2131296755) comes before selected and selector because the
         * underscore sorts before e and o. selector_layout then follows selector at 2131296758.
         */
        public static final int select_dialog_listview = 2131296755;
        public static final int selected = 2131296756;
        public static final int selector = 2131296757;
        public static final int selector_layout = 2131296758;
        public static final int shadow = 2131296759;
        public static final int shipped_to_hint = 2131296760;
        public static final int shop_button = 2131296761;
        public static final int shortcut = 2131296762;
        public static final int showCustom = 2131296763;
        public static final int showHome = 2131296764;
        public static final int showTitle = 2131296765;
        public static final int sin = 2131296766;
        public static final int size = 2131296767;
        /**
         * sizeX and sizeY are consecutive at 2131296768 and 2131296769 because X sorts before Y.
         * smallLabel follows, since i sorts before m.
         */
        public static final int sizeX = 2131296768;
        public static final int sizeY = 2131296769;
        public static final int smallLabel = 2131296770;
        public static final int snackbar_action = 2131296771;
        public static final int snackbar_text = 2131296772;
        public static final int snap = 2131296773;
        public static final int snapMargins = 2131296774;
        public static final int software = 2131296775;
        public static final int space = 2131296776;
        public static final int spacer = 2131296777;
        public static final int spinner_expiry_month = 2131296778;
        public static final int spinner_expiry_year = 2131296779;
        public static final int spline = 2131296780;
        public static final int split_action_bar = 2131296781;
        public static final int spread = 2131296782;
        public static final int spread_inside = 2131296783;
        public static final int square = 2131296784;
        public static final int src_atop = 2131296785;
        public static final int src_in = 2131296786;
        public static final int src_over = 2131296787;
        public static final int standard = 2131296788;
        public static final int start = 2131296789;
        public static final int startHorizontal = 2131296790;
        public static final int startVertical = 2131296791;
        public static final int state = 2131296792;
        public static final int status = 2131296793;
        public static final int status_bar_latest_event_content = 2131296794;
        public static final int status_hint = 2131296795;
        /**
         * step_one is 2131296796, step_three 2131296797, step_three_existing 2131296798, and
         * step_two 2131296799. As with the progress_ names, the values follow spelling, not step
         * number.
         */
        public static final int step_one = 2131296796;
        public static final int step_three = 2131296797;
        public static final int step_three_existing = 2131296798;
        public static final int step_two = 2131296799;
        public static final int stop = 2131296800;
        public static final int stretch = 2131296801;
        public static final int submenuarrow = 2131296802;
        public static final int submit_area = 2131296803;
        public static final int subtitle = 2131296804;
        public static final int tabMode = 2131296805;
        public static final int tag = 2131296806;
        public static final int tag_transition_group = 2131296807;
        public static final int tag_unhandled_key_event_manager = 2131296808;
        public static final int tag_unhandled_key_listeners = 2131296809;
        public static final int terms_info = 2131296810;
        /**
         * text is 2131296811 and text2 is 2131296812. The camel-case text names come next, then
         * the text_ group, and finally textinput_, because digits sort below capitals, capitals
         * below the underscore, and the underscore below i.
         */
        public static final int text = 2131296811;
        public static final int text2 = 2131296812;
        public static final int textSpacerNoButtons = 2131296813;
        public static final int textSpacerNoTitle = 2131296814;
        public static final int textStart = 2131296815;
        public static final int textWatcher = 2131296816;
        public static final int text_card_name = 2131296817;
        public static final int text_card_number = 2131296818;
        public static final int text_error_message = 2131296819;
        public static final int text_expiry_date = 2131296820;
        public static final int text_input_password_toggle = 2131296821;
        public static final int text_security_code = 2131296822;
        public static final int text_size = 2131296823;
        public static final int text_sold_out = 2131296824;
        /**
         * The textinput_ names start at 2131296825, after every text_ name, because the underscore
         * sorts before i.
         */
        public static final int textinput_counter = 2131296825;
        public static final int textinput_error = 2131296826;
        public static final int textinput_helper_text = 2131296827;
        /**
         * th, th_background and th_text are 2131296828 to 2131296830. They mirror the en trio's
         * internal offsets (+1 and +2) only because no other name sorts inside either trio.
         */
        public static final int th = 2131296828;
        public static final int th_background = 2131296829;
        public static final int th_text = 2131296830;
        public static final int time = 2131296831;
        public static final int time_marker = 2131296832;
        public static final int timeline_layout = 2131296833;
        /**
         * title (2131296834), titleDividerNoCustom (2131296835) and title_template (2131296836)
         * follow the rule that a capital letter sorts ahead of the underscore.
         */
        public static final int title = 2131296834;
        public static final int titleDividerNoCustom = 2131296835;
        public static final int title_template = 2131296836;
        public static final int toggle = 2131296837;
        public static final int toolbar = 2131296838;
        public static final int toolbar_layout = 2131296839;
        public static final int toolbar_title = 2131296840;
        public static final int top = 2131296841;
        public static final int topPanel = 2131296842;
        /**
         * total, total_hint and total_label run 2131296843 to 2131296845. touch_outside follows
         * because the t of total sorts below the u of touch.
         */
        public static final int total = 2131296843;
        public static final int total_hint = 2131296844;
        public static final int total_label = 2131296845;
        public static final int touch_outside = 2131296846;
        public static final int tracking_content = 2131296847;
        public static final int tracking_divider = 2131296848;
        /**
         * The camel-case transitionTo names (2131296849 and 2131296850) come before the
         * transition_ names, which run 2131296851 to 2131296855.
         */
        public static final int transitionToEnd = 2131296849;
        public static final int transitionToStart = 2131296850;
        public static final int transition_current_scene = 2131296851;
        public static final int transition_layout_save = 2131296852;
        public static final int transition_position = 2131296853;
        public static final int transition_scene_layoutid_cache = 2131296854;
        public static final int transition_transform = 2131296855;
        public static final int triangle = 2131296856;
        /**
         * The tv_ names run from 2131296857 to 2131296869, ordered by their following words. For
         * example, tv_measurement_waist_value sits right after tv_measurement_waist at 2131296861.
         */
        public static final int tv_chest_circumference = 2131296857;
        public static final int tv_hint = 2131296858;
        public static final int tv_hips_circumference = 2131296859;
        public static final int tv_measurement_waist = 2131296860;
        public static final int tv_measurement_waist_value = 2131296861;
        public static final int tv_right_arm_length = 2131296862;
        public static final int tv_shoulder_width = 2131296863;
        public static final int tv_size = 2131296864;
        public static final int tv_sold_out = 2131296865;
        public static final int tv_title_select_size = 2131296866;
        public static final int tv_title_size = 2131296867;
        public static final int tv_title_size_guide = 2131296868;
        public static final int tv_waist_circumference = 2131296869;
        public static final int uniform = 2131296870;
        public static final int unlabeled = 2131296871;
        /**
         * up (2131296872) comes before useLogo (2131296873) because p (112) sorts below s (115).
         */
        public static final int up = 2131296872;
        public static final int useLogo = 2131296873;
        public static final int value = 2131296874;
        public static final int vertical = 2131296875;
        public static final int verticalLine = 2131296876;
        public static final int view_offset_helper = 2131296877;
        /**
         * view_pager (2131296878) and view_pager_indicator (2131296879) are adjacent because one
         * name is a prefix of the other. view_perfect_fit follows because a sorts before e.
         */
        public static final int view_pager = 2131296878;
        public static final int view_pager_indicator = 2131296879;
        public static final int view_perfect_fit = 2131296880;
        public static final int viewpump_tag_id = 2131296881;
        public static final int visible = 2131296882;
        /**
         * The voucher_ names run 2131296883 to 2131296887, separate from the group_voucher_ names
         * near 2131296557. vp_list_image follows because o sorts before p.
         */
        public static final int voucher_apply = 2131296883;
        public static final int voucher_code = 2131296884;
        public static final int voucher_input = 2131296885;
        public static final int voucher_label = 2131296886;
        public static final int voucher_remove = 2131296887;
        public static final int vp_list_image = 2131296888;
        public static final int welcome_title = 2131296889;
        public static final int wide = 2131296890;
        public static final int withText = 2131296891;
        public static final int wrap = 2131296892;
        public static final int wrap_content = 2131296893;
        /**
         * Highest value, 2131296894, which is 638 above ALT's 2131296256. This is consistent with
         * exactly one step per declaration, including the slot held by iv_trash.
         */
        public static final int year = 2131296894;

        static {
            // Sets iv_trash to 2131296595, one above iv_measurement and one below jumpToEnd, so
            // the sequence has no gap even though the value is set here. The assignment runs once,
            // when ViewIds is initialised. Reading a literal-initialised field such as jumpToEnd
            // from another class does not start that initialisation, but reading iv_trash does.
            iv_trash = 2131296595;
        }
    }
}
