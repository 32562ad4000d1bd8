package com.dradera.ampersand;

public final class R {

    private R() {}

    public static final class anim {
        public static final int animate_slide_down_enter = 0x7f01000c;
        public static final int animate_slide_down_exit = 0x7f01000d;
        public static final int animate_slide_up_enter = 0x7f01000e;
        public static final int animate_slide_up_exit = 0x7f01000f;
        public static final int fade_in = 0x7f010020;
        public static final int fade_out = 0x7f010021;
        public static final int zoom = 0x7f010034;

        private anim() {}
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 0x7f030000;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static final int preloaded_fonts = 0x7f030003;

        private array() {}
    }

    public static final class attr {
        public static final int animationDuration = 0x7f040038;
        public static final int arrow_icon = 0x7f040040;
        public static final int expandOnClick = 0x7f0401ad;
        public static final int icon = 0x7f040220;
        public static final int inner_view = 0x7f04023a;
        public static final int md_arrow_src = 0x7f040306;
        public static final int md_dropdown_bg_color = 0x7f040307;
        public static final int md_header_bg_color = 0x7f040308;
        public static final int md_header_text_color = 0x7f040309;
        public static final int md_header_text_size = 0x7f04030a;
        public static final int md_start_drawable = 0x7f04030b;
        public static final int md_text_color = 0x7f04030c;
        public static final int md_text_size = 0x7f04030d;
        public static final int startExpanded = 0x7f0403fb;
        public static final int title = 0x7f04049f;
        public static final int viewType = 0x7f0404de;

        private attr() {}
    }

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int chipBackgroundUnselected = 0x7f06002e;
        public static final int colorButtonBackground = 0x7f06002f;
        public static final int colorChips = 0x7f060030;
        public static final int colorConfirmLogoutButtonBackground = 0x7f060031;
        public static final int colorDate = 0x7f060032;
        public static final int colorInformationDetailColor = 0x7f060033;
        public static final int colorPrimary = 0x7f060034;
        public static final int colorReadMore = 0x7f060035;
        public static final int colorSecondary = 0x7f060036;
        public static final int colorTabUnSelected = 0x7f060037;
        public static final int colorWinningStatus = 0x7f060038;
        public static final int dialogBackground = 0x7f06006a;
        public static final int gray = 0x7f060073;
        public static final int green = 0x7f060074;
        public static final int red = 0x7f06028d;
        public static final int red_40 = 0x7f06028e;
        public static final int textHeadingLiveAuction = 0x7f06029b;
        public static final int white = 0x7f06029e;

        private color() {}
    }

    public static final class dimen {
        public static final int __10ssp = 0x7f0702bc;
        public static final int __11ssp = 0x7f0702bd;
        public static final int __12ssp = 0x7f0702be;
        public static final int __13ssp = 0x7f0702bf;
        public static final int __14ssp = 0x7f0702c0;
        public static final int __15ssp = 0x7f0702c1;
        public static final int __17ssp = 0x7f0702c2;
        public static final int __18ssp = 0x7f0702c3;
        public static final int __21ssp = 0x7f0702c4;
        public static final int __24ssp = 0x7f0702c5;
        public static final int __29ssp = 0x7f0702c6;
        public static final int default_card_height = 0x7f070361;
        public static final int default_text_size = 0x7f070362;
        public static final int default_vertical_padding = 0x7f070363;
        public static final int marginParent = 0x7f0704c9;
        public static final int splashscreen_icon_mask_size_with_background = 0x7f0705c3;
        public static final int splashscreen_icon_size_with_background = 0x7f0705c8;
        public static final int textSizeHeading = 0x7f0705c9;
        public static final int textSizeHeading1 = 0x7f0705ca;
        public static final int textSizeRegular = 0x7f0705cb;
        public static final int textSizeSubHeading = 0x7f0705cc;

        private dimen() {}
    }

    public static final class drawable {
        public static final int arrow_down = 0x7f080078;
        public static final int arrow_forward = 0x7f080079;
        public static final int arrow_up = 0x7f08007a;
        public static final int bg_bid_price = 0x7f08007d;
        public static final int bg_bid_status = 0x7f08007e;
        public static final int bg_bottom_navigation_transparent = 0x7f08007f;
        public static final int bg_button_filled = 0x7f080080;
        public static final int bg_button_filled_bid = 0x7f080081;
        public static final int bg_button_filled_save = 0x7f080082;
        public static final int bg_button_get_started = 0x7f080083;
        public static final int bg_button_stroke = 0x7f080084;
        public static final int bg_chip_selected = 0x7f080085;
        public static final int bg_chip_unselected = 0x7f080086;
        public static final int bg_demo_image = 0x7f080087;
        public static final int bg_info_dialog = 0x7f080088;
        public static final int bg_item_lots = 0x7f080089;
        public static final int bg_loading_dialog = 0x7f08008a;
        public static final int bg_message_alert = 0x7f08008b;
        public static final int bg_notification_minutes = 0x7f08008c;
        public static final int bg_tab_item_home = 0x7f08008d;
        public static final int custom_progressbar = 0x7f0800ab;
        public static final int dropdown_bg = 0x7f0800b2;
        public static final int ic_address = 0x7f0800b6;
        public static final int ic_address_blue = 0x7f0800b7;
        public static final int ic_address_stroke = 0x7f0800b8;
        public static final int ic_alert_message = 0x7f0800b9;
        public static final int ic_app_logo = 0x7f0800ba;
        public static final int ic_app_logo_svg = 0x7f0800bb;
        public static final int ic_arrow_backword = 0x7f0800bd;
        public static final int ic_arrow_down = 0x7f0800be;
        public static final int ic_arrow_drop_down = 0x7f0800bf;
        public static final int ic_arrow_drop_up = 0x7f0800c0;
        public static final int ic_arrow_up = 0x7f0800c1;
        public static final int ic_bell_badge_fill = 0x7f0800c2;
        public static final int ic_bell_badge_unfill = 0x7f0800c3;
        public static final int ic_bell_notification = 0x7f0800c4;
        public static final int ic_bid_hand = 0x7f0800c5;
        public static final int ic_bid_history = 0x7f0800c6;
        public static final int ic_buble_message = 0x7f0800c7;
        public static final int ic_contact = 0x7f0800ca;
        public static final int ic_cross = 0x7f0800cb;
        public static final int ic_cross_without_round = 0x7f0800cc;
        public static final int ic_cut = 0x7f0800cd;
        public static final int ic_email = 0x7f0800ce;
        public static final int ic_email_big = 0x7f0800cf;
        public static final int ic_favourite = 0x7f0800d0;
        public static final int ic_favourite_selected = 0x7f0800d1;
        public static final int ic_favourite_unselected = 0x7f0800d2;
        public static final int ic_heart = 0x7f0800d3;
        public static final int ic_heart_unfill = 0x7f0800d4;
        public static final int ic_home = 0x7f0800d5;
        public static final int ic_home_selected = 0x7f0800d6;
        public static final int ic_home_unselected = 0x7f0800d7;
        public static final int ic_information = 0x7f0800d8;
        public static final int ic_launcher_background = 0x7f0800da;
        public static final int ic_launcher_foreground = 0x7f0800db;
        public static final int ic_live_auction = 0x7f0800dc;
        public static final int ic_live_auction_unselected = 0x7f0800dd;
        public static final int ic_location_big = 0x7f0800de;
        public static final int ic_lock = 0x7f0800df;
        public static final int ic_login_info = 0x7f0800e0;
        public static final int ic_logout = 0x7f0800e1;
        public static final int ic_lots = 0x7f0800e2;
        public static final int ic_lots_selected = 0x7f0800e3;
        public static final int ic_lots_unselected = 0x7f0800e4;
        public static final int ic_message = 0x7f0800e8;
        public static final int ic_message_alert = 0x7f0800e9;
        public static final int ic_password_big = 0x7f0800ee;
        public static final int ic_person_stroke = 0x7f0800ef;
        public static final int ic_personal_info_big = 0x7f0800f0;
        public static final int ic_phone_big = 0x7f0800f1;
        public static final int ic_phone_blue = 0x7f0800f2;
        public static final int ic_phone_stroke = 0x7f0800f3;
        public static final int ic_search = 0x7f0800f4;
        public static final int ic_settings = 0x7f0800f6;
        public static final int ic_settings_selected = 0x7f0800f7;
        public static final int ic_settings_unselected = 0x7f0800f8;
        public static final int ic_signup_success_big = 0x7f0800f9;
        public static final int ic_slot_empty = 0x7f0800fa;
        public static final int ic_timer = 0x7f0800fb;
        public static final int ic_trophy = 0x7f0800fc;
        public static final int ic_watch_image_background_temp = 0x7f0800fd;
        public static final int ic_winning_info = 0x7f0800fe;
        public static final int ic_wrong_creds = 0x7f0800ff;
        public static final int ic_wrong_info = 0x7f080100;
        public static final int image_placeholder = 0x7f080102;
        public static final int is_show_more = 0x7f080103;
        public static final int rounded_drop_shadow = 0x7f080150;
        public static final int solid_circle = 0x7f080151;
        public static final int splash_inset = 0x7f080152;
        public static final int splash_screen_animation = 0x7f080153;
        public static final int tab_selected = 0x7f080156;
        public static final int tab_unselected = 0x7f080157;
        public static final int toggle_button_off = 0x7f080159;
        public static final int toggle_button_on = 0x7f08015a;
        public static final int toggle_switch_thumb_off = 0x7f08015b;
        public static final int toggle_switch_thumb_on = 0x7f08015c;
        public static final int toggle_thumb_selector = 0x7f08015d;
        public static final int toggle_track_selector = 0x7f08015e;

        private drawable() {}
    }

    public static final class font {
        public static final int roboto = 0x7f090000;
        public static final int roboto_bold = 0x7f090001;
        public static final int roboto_medium = 0x7f090002;

        private font() {}
    }

    public static final class id {
        public static final int amount = 0x7f0a004e;
        public static final int bidStartPrice = 0x7f0a0060;
        public static final int bidStatus = 0x7f0a0061;
        public static final int bidsCount = 0x7f0a0062;
        public static final int bottomBar = 0x7f0a0065;
        public static final int bottomNavigation = 0x7f0a0066;
        public static final int btnAboutUs = 0x7f0a006b;
        public static final int btnBack = 0x7f0a006c;
        public static final int btnBid = 0x7f0a006d;
        public static final int btnBuy = 0x7f0a006e;
        public static final int btnClearFilter = 0x7f0a006f;
        public static final int btnClose = 0x7f0a0070;
        public static final int btnCloseAccount = 0x7f0a0071;
        public static final int btnContact = 0x7f0a0072;
        public static final int btnContactUs = 0x7f0a0073;
        public static final int btnCross = 0x7f0a0074;
        public static final int btnFavourite = 0x7f0a0075;
        public static final int btnFifteenMinutes = 0x7f0a0076;
        public static final int btnForward = 0x7f0a0077;
        public static final int btnGetLogin = 0x7f0a0078;
        public static final int btnGetStarted = 0x7f0a0079;
        public static final int btnLoadMore = 0x7f0a007a;
        public static final int btnLogin = 0x7f0a007b;
        public static final int btnLogout = 0x7f0a007c;
        public static final int btnMoreInfo = 0x7f0a007d;
        public static final int btnNotification = 0x7f0a007e;
        public static final int btnOk = 0x7f0a007f;
        public static final int btnPlaceAnotherBid = 0x7f0a0080;
        public static final int btnPlaceBid = 0x7f0a0081;
        public static final int btnPrivacyPolicy = 0x7f0a0082;
        public static final int btnReadMore = 0x7f0a0083;
        public static final int btnSaveAddress = 0x7f0a0084;
        public static final int btnSaveContact = 0x7f0a0085;
        public static final int btnShowHide = 0x7f0a0086;
        public static final int btnSignUp = 0x7f0a0087;
        public static final int btnSixtyMinutes = 0x7f0a0088;
        public static final int btnThreeMinutes = 0x7f0a0089;
        public static final int car_image = 0x7f0a008e;
        public static final int cardAddress = 0x7f0a008f;
        public static final int cardBottomNavigation = 0x7f0a0090;
        public static final int cardCityName = 0x7f0a0091;
        public static final int cardConfirmPassword = 0x7f0a0092;
        public static final int cardCountry = 0x7f0a0093;
        public static final int cardEmail = 0x7f0a0094;
        public static final int cardFirstName = 0x7f0a0095;
        public static final int cardIconView = 0x7f0a0096;
        public static final int cardIconView2 = 0x7f0a0097;
        public static final int cardIconView3 = 0x7f0a0098;
        public static final int cardIconView4 = 0x7f0a0099;
        public static final int cardLastName = 0x7f0a009a;
        public static final int cardPassword = 0x7f0a009b;
        public static final int cardPhone = 0x7f0a009c;
        public static final int cardPostCode = 0x7f0a009d;
        public static final int cardPostalCode = 0x7f0a009e;
        public static final int cardSearch = 0x7f0a009f;
        public static final int cardStreetNumber = 0x7f0a00a0;
        public static final int card_Address = 0x7f0a00a1;
        public static final int card_Contact = 0x7f0a00a2;
        public static final int card_Information = 0x7f0a00a3;
        public static final int card_Logout = 0x7f0a00a4;
        public static final int card_arrowAddress = 0x7f0a00a5;
        public static final int card_arrowContact = 0x7f0a00a6;
        public static final int card_arrowInformation = 0x7f0a00a7;
        public static final int card_arrowLogout = 0x7f0a00a8;
        public static final int card_header = 0x7f0a00a9;
        public static final int card_header2 = 0x7f0a00aa;
        public static final int card_header3 = 0x7f0a00ab;
        public static final int card_header4 = 0x7f0a00ac;
        public static final int card_icon = 0x7f0a00ad;
        public static final int card_icon2 = 0x7f0a00ae;
        public static final int card_icon3 = 0x7f0a00af;
        public static final int card_icon4 = 0x7f0a00b0;
        public static final int card_layout1 = 0x7f0a00b1;
        public static final int card_title = 0x7f0a00b2;
        public static final int card_title2 = 0x7f0a00b3;
        public static final int card_title3 = 0x7f0a00b4;
        public static final int card_title4 = 0x7f0a00b5;
        public static final int childRecyclerView = 0x7f0a00c1;
        public static final int chipsOrderBy = 0x7f0a00c2;
        public static final int collapsingToolbar = 0x7f0a00cc;
        public static final int content = 0x7f0a00d1;
        public static final int contentLayout = 0x7f0a00d2;
        public static final int description = 0x7f0a00e6;
        public static final int dots_indicator = 0x7f0a00f5;
        public static final int expandCategories = 0x7f0a010b;
        public static final int expandableCategories = 0x7f0a010d;
        public static final int favouriteDataRecycler = 0x7f0a0110;
        public static final int fragmentHostContainer = 0x7f0a011e;
        public static final int fragment_favourite = 0x7f0a0120;
        public static final int fragment_home = 0x7f0a0121;
        public static final int fragment_home_details = 0x7f0a0122;
        public static final int fragment_lots = 0x7f0a0123;
        public static final int fragment_settings = 0x7f0a0124;
        public static final int fragment_signIn = 0x7f0a0125;
        public static final int groupContent = 0x7f0a0131;
        public static final int groupFilter = 0x7f0a0132;
        public static final int homeDataRecycler = 0x7f0a013a;
        public static final int homeNewsRecycler = 0x7f0a013b;
        public static final int icon = 0x7f0a013e;
        public static final int iconAlerts = 0x7f0a013f;
        public static final int iconBidHistory = 0x7f0a0140;
        public static final int iconMessageAuctioner = 0x7f0a0141;
        public static final int iconTrophy = 0x7f0a0142;
        public static final int image = 0x7f0a0148;
        public static final int imageView = 0x7f0a0149;
        public static final int imgLogo = 0x7f0a014a;
        public static final int inputAddress = 0x7f0a014f;
        public static final int inputBidAmount = 0x7f0a0150;
        public static final int inputCityName = 0x7f0a0151;
        public static final int inputConfirmPassword = 0x7f0a0152;
        public static final int inputEmail = 0x7f0a0153;
        public static final int inputFirstName = 0x7f0a0154;
        public static final int inputLastName = 0x7f0a0155;
        public static final int inputPassword = 0x7f0a0156;
        public static final int inputPhone = 0x7f0a0157;
        public static final int inputPostCode = 0x7f0a0158;
        public static final int inputPostalCode = 0x7f0a0159;
        public static final int inputSearch = 0x7f0a015a;
        public static final int inputStreetNumber = 0x7f0a015b;
        public static final int items = 0x7f0a0160;
        public static final int itemsLotDetails = 0x7f0a0161;
        public static final int layoutAddress = 0x7f0a0166;
        public static final int layoutBidding = 0x7f0a0167;
        public static final int layoutBiddingButton = 0x7f0a0168;
        public static final int layoutContact = 0x7f0a0169;
        public static final int layoutContent = 0x7f0a016a;
        public static final int layoutContentRv = 0x7f0a016b;
        public static final int layoutExpandableList = 0x7f0a016c;
        public static final int layoutFields = 0x7f0a016d;
        public static final int layoutGetStarted = 0x7f0a016e;
        public static final int layoutInfo = 0x7f0a016f;
        public static final int layoutInformation = 0x7f0a0170;
        public static final int layoutLogout = 0x7f0a0171;
        public static final int layoutSignup = 0x7f0a0172;
        public static final int layoutSignupSuccess = 0x7f0a0173;
        public static final int layoutWebView = 0x7f0a0174;
        public static final int location = 0x7f0a017f;
        public static final int logo = 0x7f0a0180;
        public static final int lotImage = 0x7f0a0181;
        public static final int lotsCount = 0x7f0a0182;
        public static final int lotsDataRecycler = 0x7f0a0183;
        public static final int lotsTimer = 0x7f0a0184;
        public static final int main = 0x7f0a0187;
        public static final int message = 0x7f0a01a1;
        public static final int name = 0x7f0a01c4;
        public static final int navFavourite = 0x7f0a01c5;
        public static final int navHome = 0x7f0a01c6;
        public static final int navLive = 0x7f0a01c7;
        public static final int navLots = 0x7f0a01c8;
        public static final int navSettings = 0x7f0a01c9;
        public static final int nav_graph = 0x7f0a01cb;
        public static final int nestedScrollView = 0x7f0a01d6;
        public static final int noAuctionMessage = 0x7f0a01da;
        public static final int parentItem = 0x7f0a01ec;
        public static final int parentScroll = 0x7f0a01ef;
        public static final int price = 0x7f0a01ff;
        public static final int progress = 0x7f0a0200;
        public static final int progressbar = 0x7f0a0203;
        public static final int rvAlerts = 0x7f0a020f;
        public static final int rvBidHistory = 0x7f0a0210;
        public static final int rvList = 0x7f0a0211;
        public static final int rvMessagesAuctioner = 0x7f0a0212;
        public static final int seprator = 0x7f0a0238;
        public static final int status = 0x7f0a025e;
        public static final int statusNotification = 0x7f0a025f;
        public static final int switchOrderBy = 0x7f0a0265;
        public static final int tabActive = 0x7f0a0266;
        public static final int tabClosed = 0x7f0a0267;
        public static final int tabLotDetails = 0x7f0a0268;
        public static final int tabMore = 0x7f0a026a;
        public static final int tabUpcoming = 0x7f0a026b;
        public static final int tab_layout = 0x7f0a026c;
        public static final int textBid = 0x7f0a027c;
        public static final int time = 0x7f0a028b;
        public static final int timer = 0x7f0a028c;
        public static final int title = 0x7f0a028d;
        public static final int toolBarText = 0x7f0a0291;
        public static final int tvAlerts = 0x7f0a029d;
        public static final int tvBidHistory = 0x7f0a029e;
        public static final int tvBuyersPremium = 0x7f0a029f;
        public static final int tvChip = 0x7f0a02a0;
        public static final int tvCityName = 0x7f0a02a1;
        public static final int tvConfirmPassword = 0x7f0a02a2;
        public static final int tvCountry = 0x7f0a02a3;
        public static final int tvCurrentBid = 0x7f0a02a4;
        public static final int tvDateEnd = 0x7f0a02a5;
        public static final int tvDateStart = 0x7f0a02a6;
        public static final int tvDayEnd = 0x7f0a02a7;
        public static final int tvDayStart = 0x7f0a02a8;
        public static final int tvDescription = 0x7f0a02a9;
        public static final int tvEmail = 0x7f0a02aa;
        public static final int tvEmptyFavouriteData = 0x7f0a02ab;
        public static final int tvEmptyHomeData = 0x7f0a02ac;
        public static final int tvEmptyLotsData = 0x7f0a02ad;
        public static final int tvFirstName = 0x7f0a02ae;
        public static final int tvHeading = 0x7f0a02af;
        public static final int tvHeadingDetail = 0x7f0a02b0;
        public static final int tvLastName = 0x7f0a02b1;
        public static final int tvMessagesAuctioner = 0x7f0a02b2;
        public static final int tvMonthEnd = 0x7f0a02b3;
        public static final int tvMonthStart = 0x7f0a02b4;
        public static final int tvNextIncrementBid = 0x7f0a02b5;
        public static final int tvNoMoreDetails = 0x7f0a02b6;
        public static final int tvOrderBy = 0x7f0a02b7;
        public static final int tvPassword = 0x7f0a02b8;
        public static final int tvPhone = 0x7f0a02b9;
        public static final int tvPostCode = 0x7f0a02ba;
        public static final int tvResult = 0x7f0a02bb;
        public static final int tvShowDesc = 0x7f0a02bc;
        public static final int tvStartBid = 0x7f0a02bd;
        public static final int tvStartedDetails = 0x7f0a02be;
        public static final int tvStreetNumber = 0x7f0a02bf;
        public static final int tvSubHeading = 0x7f0a02c0;
        public static final int tvTitle = 0x7f0a02c1;
        public static final int tvTitleBuyersPremium = 0x7f0a02c2;
        public static final int tvTitleCurrentBid = 0x7f0a02c3;
        public static final int tvTitleNextIncrementBid = 0x7f0a02c4;
        public static final int tvTitleTotal = 0x7f0a02c5;
        public static final int tvTitleVat = 0x7f0a02c6;
        public static final int tvTitleVatOverBuyerPremium = 0x7f0a02c7;
        public static final int tvTitleYourBid = 0x7f0a02c8;
        public static final int tvTotal = 0x7f0a02c9;
        public static final int tvVat = 0x7f0a02ca;
        public static final int tvVatOverBuyerPremium = 0x7f0a02cb;
        public static final int tvYourBid = 0x7f0a02cc;
        public static final int viewLine = 0x7f0a02d3;
        public static final int viewPager = 0x7f0a02d4;
        public static final int viewPagerImage = 0x7f0a02d5;
        public static final int webView = 0x7f0a02de;

        private id() {}
    }

    public static final class layout {
        public static final int activity_live_auction = 0x7f0d001c;
        public static final int activity_lot_item_detail = 0x7f0d001d;
        public static final int activity_main = 0x7f0d001e;
        public static final int activity_more_info = 0x7f0d001f;
        public static final int activity_news_details = 0x7f0d0020;
        public static final int activity_sign_up = 0x7f0d0021;
        public static final int activity_test = 0x7f0d0022;
        public static final int dialog_animation = 0x7f0d0033;
        public static final int dialog_bidding = 0x7f0d0034;
        public static final int dialog_info = 0x7f0d0035;
        public static final int dialog_loading = 0x7f0d0036;
        public static final int dialog_notification = 0x7f0d0037;
        public static final int dialog_splash_screen = 0x7f0d0038;
        public static final int expandable_view = 0x7f0d003b;
        public static final int fragment_favourite = 0x7f0d003c;
        public static final int fragment_home = 0x7f0d003d;
        public static final int fragment_home_details = 0x7f0d003e;
        public static final int fragment_lots = 0x7f0d003f;
        public static final int fragment_settings = 0x7f0d0040;
        public static final int fragment_sign_in = 0x7f0d0041;
        public static final int image_preview_dialog = 0x7f0d0042;
        public static final int item_bid_history = 0x7f0d0043;
        public static final int item_categories_heading = 0x7f0d0044;
        public static final int item_categories_layout = 0x7f0d0045;
        public static final int item_home_layout = 0x7f0d0046;
        public static final int item_home_news = 0x7f0d0047;
        public static final int item_image_slider = 0x7f0d0048;
        public static final int item_lot_extra_layout = 0x7f0d0049;
        public static final int item_lots = 0x7f0d004a;
        public static final int item_messages_alert = 0x7f0d004b;
        public static final int item_messages_auction = 0x7f0d004c;
        public static final int md_dropdown = 0x7f0d0060;
        public static final int md_popup = 0x7f0d0061;
        public static final int md_popup_row = 0x7f0d0062;
        public static final int single_chip = 0x7f0d008f;
        public static final int view_image_slider_layout = 0x7f0d0095;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_navigation = 0x7f0f0000;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_round = 0x7f100001;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int nav_graph = 0x7f110000;

        private navigation() {}
    }

    public static final class string {
        public static final int _07 = 0x7f140000;
        public static final int _07_days_11_53 = 0x7f140001;
        public static final int _15 = 0x7f140002;
        public static final int _1_rolex_day_date_40 = 0x7f140003;
        public static final int _244700 = 0x7f140004;
        public static final int _25_luxury_products_auction = 0x7f140005;
        public static final int _3 = 0x7f140006;
        public static final int _60 = 0x7f140007;
        public static final int _63 = 0x7f140008;
        public static final int _85_500_00 = 0x7f140009;
        public static final int _85_500_000 = 0x7f14000a;
        public static final int about_us = 0x7f140026;
        public static final int about_us_without_mark = 0x7f140027;
        public static final int active = 0x7f140028;
        public static final int address = 0x7f140029;
        public static final int alerts = 0x7f14002a;
        public static final int alpha_digits = 0x7f14002b;
        public static final int amsterdam_afghanistan = 0x7f14002c;
        public static final int app_name = 0x7f14002e;
        public static final int are_you_sure = 0x7f140030;
        public static final int auction_experts = 0x7f140031;
        public static final int bid = 0x7f140032;
        public static final int bid_amount = 0x7f140033;
        public static final int bid_history = 0x7f140034;
        public static final int buy_now = 0x7f14003b;
        public static final int buyers_premium = 0x7f14003c;
        public static final int categories = 0x7f14003d;
        public static final int city_name = 0x7f140041;
        public static final int clean_filter = 0x7f140042;
        public static final int close_account = 0x7f140044;
        public static final int closed = 0x7f140045;
        public static final int closing_time = 0x7f140046;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f140047;
        public static final int confirm_logout = 0x7f14005a;
        public static final int confirm_password = 0x7f14005b;
        public static final int contact = 0x7f14005c;
        public static final int contact_us = 0x7f14005d;
        public static final int country = 0x7f14005e;
        public static final int create_account = 0x7f14005f;
        public static final int current_bid = 0x7f140060;
        public static final int default_web_client_id = 0x7f140061;
        public static final int description = 0x7f140062;
        public static final int do_you_want_to_close_your_account = 0x7f140063;
        public static final int dollar_85_500_00 = 0x7f140064;
        public static final int email = 0x7f140065;
        public static final int estimated_high = 0x7f140068;
        public static final int estimated_low = 0x7f140069;
        public static final int favourite = 0x7f14006d;
        public static final int first_name = 0x7f14006f;
        public static final int fri = 0x7f140070;
        public static final int gcm_defaultSenderId = 0x7f140071;
        public static final int get_started = 0x7f140072;
        public static final int google_api_key = 0x7f140073;
        public static final int google_app_id = 0x7f140074;
        public static final int google_crash_reporting_api_key = 0x7f140075;
        public static final int google_storage_bucket = 0x7f140076;
        public static final int hello_blank_fragment = 0x7f140077;
        public static final int home = 0x7f140079;
        public static final int in_order_to_see_your_tracker_you_need_to_be_log_in = 0x7f14007b;
        public static final int information = 0x7f14007c;
        public static final int item_home_text_demo_1 = 0x7f14007d;
        public static final int item_home_text_demo_2 = 0x7f14007e;
        public static final int item_home_text_demo_3 = 0x7f14007f;
        public static final int item_home_text_demo_4 = 0x7f140080;
        public static final int last_name = 0x7f140082;
        public static final int launched_in_1956_the_day_date_made_its_debut_as_the_first_waterproof_and_self = 0x7f140083;
        public static final int live = 0x7f140084;
        public static final int load_more = 0x7f140085;
        public static final int login = 0x7f140086;
        public static final int logout = 0x7f140087;
        public static final int losing = 0x7f140088;
        public static final int lot_closed = 0x7f140089;
        public static final int lot_details = 0x7f14008a;
        public static final int lots = 0x7f14008b;
        public static final int mar = 0x7f140097;
        public static final int messages_auctioner = 0x7f1400ae;
        public static final int more = 0x7f1400af;
        public static final int more_information = 0x7f1400b0;
        public static final int netherlands = 0x7f1400f1;
        public static final int next_increment_bid = 0x7f1400f2;
        public static final int no_favourite_item_navailable = 0x7f1400f3;
        public static final int no_item_available = 0x7f1400f4;
        public static final int order_by = 0x7f1400f5;
        public static final int password = 0x7f1400f6;
        public static final int phone = 0x7f140103;
        public static final int place_another_bid = 0x7f140104;
        public static final int place_auto_bid = 0x7f140105;
        public static final int place_bid = 0x7f140106;
        public static final int please_wait = 0x7f140107;
        public static final int post_code = 0x7f140108;
        public static final int preview_your_bid = 0x7f140109;
        public static final int privacy_policy = 0x7f14010a;
        public static final int profile = 0x7f14010b;
        public static final int project_id = 0x7f14010c;
        public static final int read_less = 0x7f14010d;
        public static final int read_more = 0x7f14010e;
        public static final int save = 0x7f14010f;
        public static final int search = 0x7f140110;
        public static final int select_item = 0x7f140115;
        public static final int settings = 0x7f140116;
        public static final int show_descending = 0x7f140117;
        public static final int sign_up = 0x7f140119;
        public static final int start_bidding = 0x7f14011a;
        public static final int start_time = 0x7f14011b;
        public static final int starting_bid = 0x7f14011c;
        public static final int street_number = 0x7f14011e;
        public static final int there_is_no_upcoming_auctions_nat_the_moment = 0x7f14011f;
        public static final int this_lot_doesn_t_contain_nfurthur_details = 0x7f140120;
        public static final int this_lot_is_not_open = 0x7f140121;
        public static final int time_in_minutes = 0x7f140122;
        public static final int title = 0x7f140123;
        public static final int total = 0x7f140124;
        public static final int total_bids = 0x7f140125;
        public static final int total_bids_157 = 0x7f140126;
        public static final int upcoming = 0x7f140127;
        public static final int user_or_password_is_wrong = 0x7f140128;
        public static final int vat = 0x7f140129;
        public static final int vat_over_buyer_premium = 0x7f14012a;
        public static final int winning = 0x7f14012b;
        public static final int your_account_has_been_created_nplease_check_your_email = 0x7f14012c;
        public static final int your_bid = 0x7f14012d;
        public static final int your_partner_in_auctions = 0x7f14012e;
        public static final int zia_codesorbit = 0x7f14012f;

        private string() {}
    }

    public static final class style {
        public static final int CustomAlertDialog = 0x7f150123;
        public static final int CustomDialogInfo = 0x7f150124;
        public static final int DialogTheme = 0x7f150125;
        public static final int RoundedTabLayoutStyle = 0x7f150149;
        public static final int TabItemTextStyle = 0x7f150190;
        public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x7f15021e;
        public static final int Theme_DradeRa = 0x7f150220;
        public static final int Theme_CustomSplashScreenTheme = 0x7f150221;
        public static final int TopCornerCardView = 0x7f1502e4;
        public static final int customRoundedImageView = 0x7f15045b;
        public static final int switchCompact = 0x7f15045c;
        public static final int textRobotBold = 0x7f15045d;
        public static final int textRobotMedium = 0x7f15045e;
        public static final int textRobotRegular = 0x7f15045f;

        private style() {}
    }

    public static final class styleable {
        public static final int ExpandableCardView_animationDuration = 0;
        public static final int ExpandableCardView_arrow_icon = 1;
        public static final int ExpandableCardView_expandOnClick = 2;
        public static final int ExpandableCardView_icon = 3;
        public static final int ExpandableCardView_inner_view = 4;
        public static final int ExpandableCardView_startExpanded = 5;
        public static final int ExpandableCardView_title = 6;
        public static final int ExpandableCardView_viewType = 7;
        public static final int MaterialDropDown_md_arrow_src = 0;
        public static final int MaterialDropDown_md_dropdown_bg_color = 1;
        public static final int MaterialDropDown_md_header_bg_color = 2;
        public static final int MaterialDropDown_md_header_text_color = 3;
        public static final int MaterialDropDown_md_header_text_size = 4;
        public static final int MaterialDropDown_md_start_drawable = 5;
        public static final int MaterialDropDown_md_text_color = 6;
        public static final int MaterialDropDown_md_text_size = 7;
        public static final int[] ExpandableCardView = {
                0x7f040038, 0x7f040040, 0x7f0401ad, 0x7f040220, 0x7f04023a, 0x7f0403fb,
                0x7f04049f, 0x7f0404de
        };
        public static final int[] MaterialDropDown = {
                0x7f040306, 0x7f040307, 0x7f040308, 0x7f040309, 0x7f04030a, 0x7f04030b,
                0x7f04030c, 0x7f04030d
        };

        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f170000;
        public static final int data_extraction_rules = 0x7f170001;

        private xml() {}
    }
}
