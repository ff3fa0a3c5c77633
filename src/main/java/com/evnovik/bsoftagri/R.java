package com.evnovik.bsoftagri;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int slide_in_left = 2130772019;
        public static int slide_in_right = 2130772020;
        public static int slide_out_left = 2130772021;
        public static int slide_out_right = 2130772022;

        private anim() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;

        private xml() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int black_de = 2131099682;
        public static int blue = 2131099683;
        public static int card_background = 2131099694;
        public static int card_shadow = 2131099695;
        public static int colorAccent = 2131099700;
        public static int colorPrimary = 2131099701;
        public static int colorPrimaryDark = 2131099702;
        public static int color_primary = 2131099703;
        public static int colorbackground = 2131099704;
        public static int colorbgappbar = 2131099705;
        public static int colorbgbutton = 2131099706;
        public static int colorgray = 2131099707;
        public static int colorgraytext = 2131099708;
        public static int colorpurpulewhite = 2131099709;
        public static int colorred = 2131099710;
        public static int colortext = 2131099711;
        public static int dark_blue = 2131099712;
        public static int darker_gray_profile = 2131099713;
        public static int default_circle_indicator_fill_color = 2131099714;
        public static int default_circle_indicator_page_color = 2131099715;
        public static int default_circle_indicator_stroke_color = 2131099716;
        public static int default_text = 2131099717;
        public static int default_toggle_off = 2131099718;
        public static int default_toggle_on = 2131099719;
        public static int font_black_0 = 2131099768;
        public static int font_black_1 = 2131099769;
        public static int font_black_2 = 2131099770;
        public static int font_black_3 = 2131099771;
        public static int font_black_4 = 2131099772;
        public static int font_black_5 = 2131099773;
        public static int font_black_6 = 2131099774;
        public static int gray_lt = 2131099777;
        public static int green = 2131099778;
        public static int light_green = 2131099783;
        public static int lite_blue = 2131099784;
        public static int lite_gray = 2131099785;
        public static int lt_gray = 2131099786;
        public static int purple_200 = 2131100500;
        public static int purple_500 = 2131100501;
        public static int purple_700 = 2131100502;
        public static int red = 2131100503;
        public static int teal_200 = 2131100516;
        public static int teal_700 = 2131100517;
        public static int trans_dark = 2131100520;
        public static int transparent = 2131100521;
        public static int white = 2131100522;
        public static int window_background = 2131100523;
        public static int yellow = 2131100524;

        private color() {
        }
    }

    public static final class bool {
        public static int default_circle_indicator_centered = 2131034115;
        public static int default_circle_indicator_snap = 2131034116;

        private bool() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int default_circle_indicator_radius = 2131165282;
        public static int default_circle_indicator_stroke_width = 2131165283;
        public static int fab_margin = 2131165336;
        public static int large_margin = 2131165354;
        public static int medium_margin = 2131165870;
        public static int medium_padding = 2131165871;
        public static int nav_header_height = 2131166070;
        public static int nav_header_vertical_spacing = 2131166071;
        public static int small_margin = 2131166095;
        public static int x_large_margin = 2131166104;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int agri_bg = 2131230840;
        public static int apmcnandgaon = 2131230841;
        public static int apmcnandgaonlogo1 = 2131230842;
        public static int background_box = 2131230845;
        public static int bg_cut_shape = 2131230846;
        public static int cell_shape = 2131230855;
        public static int drawer_item_color = 2131230861;
        public static int ic_apmc_logo = 2131230862;
        public static int ic_awak_jawak = 2131230865;
        public static int ic_baseline_arrow_right_alt_24 = 2131230866;
        public static int ic_bazar_bhav = 2131230867;
        public static int ic_dashboard_black_24dp = 2131230876;
        public static int ic_date_range_black_24dp = 2131230877;
        public static int ic_delivery_truck = 2131230878;
        public static int ic_event_note_black_24dp = 2131230879;
        public static int ic_home_black_24dp = 2131230880;
        public static int ic_insert_chart_black_24dp = 2131230881;
        public static int ic_insert_drive_file_black_24dp = 2131230882;
        public static int ic_keyboard_arrow_down_black_24dp = 2131230883;
        public static int ic_keyboard_arrow_down_white_24dp = 2131230884;
        public static int ic_keyboard_arrow_right_black_24dp = 2131230885;
        public static int ic_launcher_background = 2131230887;
        public static int ic_launcher_foreground = 2131230888;
        public static int ic_line_weight_black_24dp = 2131230889;
        public static int ic_lock_black_24dp = 2131230890;
        public static int ic_logout = 2131230891;
        public static int ic_menu_camera = 2131230895;
        public static int ic_menu_gallery = 2131230896;
        public static int ic_menu_slideshow = 2131230897;
        public static int ic_menu_white_24dp = 2131230898;
        public static int ic_person_black_24dp = 2131230903;
        public static int ic_receipt_black_24dp = 2131230904;
        public static int ic_report_problem_black_24dp = 2131230905;
        public static int ic_search_black_24dp = 2131230907;
        public static int ic_search_grey_700_24dp = 2131230908;
        public static int rect_outline_blue = 2131231012;
        public static int rect_outline_colorprimary = 2131231013;
        public static int rect_round_outline_black = 2131231014;
        public static int side_nav_bar = 2131231016;
        public static int user = 2131231020;

        private drawable() {
        }
    }

    public static final class font {
        public static int open_sans_bold = 2131296256;
        public static int open_sans_regular = 2131296257;
        public static int open_sans_semibold = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static int action_settings = 2131361860;
        public static int adatdar = 2131361864;
        public static int app_bar_main = 2131361876;
        public static int btnLogin = 2131361896;
        public static int btnOpen = 2131361897;
        public static int btnSubmit = 2131361898;
        public static int chart = 2131361913;
        public static int chartAllSauda = 2131361914;
        public static int chartMarketFee = 2131361915;
        public static int companyName = 2131361926;
        public static int constraint_layout = 2131361930;
        public static int cvTotalSaude = 2131361944;
        public static int cvVehicleAwak = 2131361945;
        public static int drawerLayout = 2131361975;
        public static int drawer_layout = 2131361976;
        public static int etComplaint = 2131361993;
        public static int etComplaintReply = 2131361994;
        public static int etFromDate = 2131361995;
        public static int etHamalCount = 2131361996;
        public static int etKharedidar = 2131361997;
        public static int etLicenseType = 2131361998;
        public static int etMapariCount = 2131361999;
        public static int etMobileNo = 2131362000;
        public static int etMonthYear = 2131362001;
        public static int etPassword = 2131362002;
        public static int etPinCode = 2131362003;
        public static int etRegNo = 2131362004;
        public static int etSearch = 2131362005;
        public static int etShetmal = 2131362006;
        public static int etToDate = 2131362007;
        public static int etUserName = 2131362008;
        public static int etVehicleType = 2131362009;
        public static int etYard = 2131362010;
        public static int fab = 2131362014;
        public static int flSearchView = 2131362026;
        public static int ftbLogComplaint = 2131362032;
        public static int imageView = 2131362058;
        public static int ivAadharCard = 2131362068;
        public static int ivPanCard = 2131362069;
        public static int ivProfile = 2131362070;
        public static int ivUser = 2131362071;
        public static int ivVotingCard = 2131362072;
        public static int iv_arrowDown = 2131362073;
        public static int lastdate = 2131362078;
        public static int llAadharCard = 2131362091;
        public static int llAwak = 2131362092;
        public static int llBhusar = 2131362093;
        public static int llBhusarTotal = 2131362094;
        public static int llDashboard = 2131362095;
        public static int llData = 2131362096;
        public static int llFalakCharts = 2131362097;
        public static int llForm = 2131362098;
        public static int llHome = 2131362099;
        public static int llJawak = 2131362100;
        public static int llNormalHeader = 2131362101;
        public static int llPanCard = 2131362102;
        public static int llTotal = 2131362103;
        public static int llTotalGatePavati = 2131362104;
        public static int llVotingCard = 2131362105;
        public static int llYeneBazarDekhrekhFee = 2131362106;
        public static int ll_toolbar = 2131362107;
        public static int ll_wanda = 2131362108;
        public static int mobile_navigation = 2131362188;
        public static int nav_AllDainikVahanAwak = 2131362223;
        public static int nav_AnudanDocsFragment = 2131362224;
        public static int nav_ArthikUtaraFragment = 2131362225;
        public static int nav_AwakAhvalFragment = 2131362226;
        public static int nav_AwakJawakFragment = 2131362227;
        public static int nav_CheckOldPinFragment = 2131362228;
        public static int nav_ComplaintReplyFragment = 2131362229;
        public static int nav_ComplaintsFragment = 2131362230;
        public static int nav_DainikRaasFragment = 2131362231;
        public static int nav_FalakFragment = 2131362232;
        public static int nav_FarmerProfileFragment = 2131362233;
        public static int nav_GalaBhadeFragment = 2131362234;
        public static int nav_HamaliTolaiFragment = 2131362235;
        public static int nav_KataPattiFragment = 2131362236;
        public static int nav_KataPattiListFragment = 2131362237;
        public static int nav_LilavSuchnaFragment = 2131362238;
        public static int nav_MagilBazarBhavFragment = 2131362239;
        public static int nav_MainBoardFragment = 2131362240;
        public static int nav_MapariReportFragment = 2131362241;
        public static int nav_MarketDekhrekhFeeFragment = 2131362242;
        public static int nav_MarketFeeReportFragment = 2131362243;
        public static int nav_MasikHamaliReportFragment = 2131362244;
        public static int nav_MasikTolaiReportFragment = 2131362245;
        public static int nav_NotificationsFragment = 2131362246;
        public static int nav_ParvanaListFragment = 2131362247;
        public static int nav_SansthaComplaintsFragment = 2131362248;
        public static int nav_ShetkariPaymentFragment = 2131362249;
        public static int nav_ShetkariSellFragment = 2131362250;
        public static int nav_TokenDetailsFragment = 2131362251;
        public static int nav_VasuliReportFragment = 2131362252;
        public static int nav_VyapariHamaliTolaiFragment = 2131362253;
        public static int nav_VyapariListFragment = 2131362254;
        public static int nav_gallery = 2131362256;
        public static int nav_home = 2131362257;
        public static int nav_host_fragment_content_main = 2131362259;
        public static int nav_logout = 2131362260;
        public static int nav_slideshow = 2131362261;
        public static int nav_view = 2131362262;
        public static int nestedScrollView = 2131362270;
        public static int otp_view = 2131362301;
        public static int pb_dashboard = 2131362314;
        public static int progressBar = 2131362326;
        public static int progressbar_login = 2131362329;
        public static int rbMapari = 2131362332;
        public static int rbSansthachalak = 2131362333;
        public static int rbShetkari = 2131362334;
        public static int rbVyapari = 2131362335;
        public static int recyclerView = 2131362337;
        public static int rgType = 2131362341;
        public static int rrBagha = 2131362348;
        public static int rrDownload = 2131362349;
        public static int rrRoot = 2131362350;
        public static int rrSearch = 2131362351;
        public static int rvVasuliDetails = 2131362353;
        public static int rv_dashboard = 2131362354;
        public static int scrollView = 2131362363;
        public static int tabLayout = 2131362422;
        public static int textView2 = 2131362444;
        public static int text_gallery = 2131362445;
        public static int text_home = 2131362446;
        public static int text_slideshow = 2131362450;
        public static int til_emailormobile_view = 2131362457;
        public static int til_password_viewlogin = 2131362458;
        public static int tlAwak = 2131362463;
        public static int tlBazarBhav = 2131362464;
        public static int tlVehicle = 2131362465;
        public static int toolbar = 2131362467;
        public static int toolbar_title = 2131362468;
        public static int tvAadhar = 2131362483;
        public static int tvAddress = 2131362484;
        public static int tvAdtaaName = 2131362485;
        public static int tvAmount = 2131362486;
        public static int tvAnimalVikri = 2131362487;
        public static int tvAwak = 2131362488;
        public static int tvBaki = 2131362489;
        public static int tvBankAccNo = 2131362490;
        public static int tvBankBranch = 2131362491;
        public static int tvBankIFSC = 2131362492;
        public static int tvBankName = 2131362493;
        public static int tvBarcodeNo = 2131362494;
        public static int tvBazarDekhrekhFee = 2131362495;
        public static int tvBhajipala = 2131362496;
        public static int tvBharnaPrakar = 2131362497;
        public static int tvBhav = 2131362498;
        public static int tvBhuikata = 2131362499;
        public static int tvBloodGroup = 2131362500;
        public static int tvBookVikri = 2131362501;
        public static int tvComplaint = 2131362502;
        public static int tvComplaintReply = 2131362503;
        public static int tvCount = 2131362504;
        public static int tvDate = 2131362505;
        public static int tvDistrict = 2131362506;
        public static int tvDob = 2131362507;
        public static int tvDocName = 2131362508;
        public static int tvEmail = 2131362509;
        public static int tvEnglishName = 2131362510;
        public static int tvError = 2131362511;
        public static int tvFirmName = 2131362512;
        public static int tvForgotPassword = 2131362513;
        public static int tvFromWhom = 2131362514;
        public static int tvGalaBhade = 2131362515;
        public static int tvGalaNo = 2131362516;
        public static int tvGalaOwnerName = 2131362517;
        public static int tvGaon = 2131362518;
        public static int tvGatePavati = 2131362519;
        public static int tvGender = 2131362520;
        public static int tvGoni = 2131362521;
        public static int tvGoniTotal = 2131362522;
        public static int tvHamali = 2131362523;
        public static int tvJamaTotal = 2131362524;
        public static int tvKamal = 2131362525;
        public static int tvKataPattiNo = 2131362526;
        public static int tvKharedidarFirm = 2131362527;
        public static int tvKiman = 2131362528;
        public static int tvLetterOwnerName = 2131362529;
        public static int tvLicenseNo = 2131362530;
        public static int tvLicenseType = 2131362531;
        public static int tvMapari = 2131362532;
        public static int tvMarketFee = 2131362533;
        public static int tvMessage = 2131362534;
        public static int tvMobileNo = 2131362535;
        public static int tvMonth = 2131362536;
        public static int tvName = 2131362537;
        public static int tvNetPrice = 2131362538;
        public static int tvNetTotal = 2131362539;
        public static int tvNivvalRakkam = 2131362540;
        public static int tvNo = 2131362541;
        public static int tvNoBhusar = 2131362542;
        public static int tvNoFiles = 2131362543;
        public static int tvNormal = 2131362544;
        public static int tvOther = 2131362545;
        public static int tvPan = 2131362546;
        public static int tvParvanaPavati = 2131362547;
        public static int tvPote = 2131362548;
        public static int tvPoteTotal = 2131362549;
        public static int tvPrice = 2131362550;
        public static int tvQuantity = 2131362551;
        public static int tvRaas = 2131362552;
        public static int tvRegNo = 2131362553;
        public static int tvSatbara = 2131362554;
        public static int tvSaude = 2131362555;
        public static int tvSaudyachaDar = 2131362556;
        public static int tvSeeAll = 2131362557;
        public static int tvSeeAllBazarBhav = 2131362558;
        public static int tvSeeAllDainikAwak = 2131362559;
        public static int tvShetkariGaonTaluka = 2131362560;
        public static int tvShetkariName = 2131362561;
        public static int tvShetkariPayment = 2131362562;
        public static int tvShetmal = 2131362563;
        public static int tvSolution = 2131362564;
        public static int tvSuchna = 2131362565;
        public static int tvTaluka = 2131362566;
        public static int tvTime = 2131362567;
        public static int tvTitle = 2131362568;
        public static int tvTolai = 2131362569;
        public static int tvTolnaryacheName = 2131362570;
        public static int tvTotal = 2131362571;
        public static int tvTotalBaki = 2131362572;
        public static int tvTotalBazarDekhrekhFee = 2131362573;
        public static int tvTotalGalaBhade = 2131362574;
        public static int tvTotalGatePavati = 2131362575;
        public static int tvTotalHamali = 2131362576;
        public static int tvTotalJama = 2131362577;
        public static int tvTotalKharedi = 2131362578;
        public static int tvTotalMonths = 2131362579;
        public static int tvTotalNetPrice = 2131362580;
        public static int tvTotalPrice = 2131362581;
        public static int tvTotalQ = 2131362582;
        public static int tvTotalSaude = 2131362583;
        public static int tvTotalShetkariPayment = 2131362584;
        public static int tvTotalToken = 2131362585;
        public static int tvTotalTolai = 2131362586;
        public static int tvTotalWeight = 2131362587;
        public static int tvUserType = 2131362588;
        public static int tvVahan = 2131362589;
        public static int tvVajan = 2131362590;
        public static int tvVarai = 2131362591;
        public static int tvVasulBazarDekhrekhFee = 2131362592;
        public static int tvVasulDate = 2131362593;
        public static int tvVehichleType = 2131362594;
        public static int tvVehicleNo = 2131362595;
        public static int tvVotingCard = 2131362596;
        public static int tvVyapari = 2131362597;
        public static int tvVyapariName = 2131362598;
        public static int tvWeight = 2131362599;
        public static int tvWeightWords = 2131362600;
        public static int tvYard = 2131362601;
        public static int tvYeneBazarDekhrekhFee = 2131362602;
        public static int tvYeneBazarDekhrekhFeeMonth = 2131362603;
        public static int tvYeneBazarDekhrekhFeeYear = 2131362604;
        public static int tvYeneGalaBhade = 2131362605;
        public static int tvYeneMarketFee = 2131362606;
        public static int tvZaleliTotal = 2131362607;
        public static int tv_date = 2131362608;
        public static int tv_day = 2131362609;
        public static int tv_error = 2131362610;
        public static int tv_pattiNo = 2131362611;
        public static int tv_price = 2131362612;
        public static int tv_saudyachaDarWanda = 2131362613;
        public static int tv_shetkariName = 2131362614;
        public static int tv_shetmal = 2131362615;
        public static int tv_talukaGaon = 2131362616;
        public static int tv_vyapariName = 2131362617;
        public static int tv_weight = 2131362618;
        public static int tv_weightWanda = 2131362619;
        public static int tverror_emailormobile_login = 2131362620;
        public static int tverror_password_viewlogin = 2131362621;

        private id() {
        }
    }

    public static final class integer {
        public static int default_circle_indicator_orientation = 2131427335;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_all_awak = 2131558428;
        public static int activity_all_dainik_vahan_awak = 2131558429;
        public static int activity_arthik_utara = 2131558430;
        public static int activity_complaints = 2131558431;
        public static int activity_forgot_password = 2131558432;
        public static int activity_full_screen_image = 2131558433;
        public static int activity_kata_patti_details = 2131558434;
        public static int activity_kharedi_details = 2131558435;
        public static int activity_log_complaint = 2131558436;
        public static int activity_login = 2131558437;
        public static int activity_magil_bazarbhav = 2131558438;
        public static int activity_main = 2131558439;
        public static int activity_mapari_report_details = 2131558440;
        public static int activity_mobile_no = 2131558441;
        public static int activity_sansthacomplaints = 2131558442;
        public static int activity_set_new_password = 2131558443;
        public static int activity_set_pin = 2131558444;
        public static int activity_vahan_awak_details = 2131558445;
        public static int activity_verify_otp = 2131558446;
        public static int app_bar_main = 2131558447;
        public static int content_main = 2131558448;
        public static int fragment_all_awak = 2131558466;
        public static int fragment_all_dainik_vahan_awak = 2131558467;
        public static int fragment_anudan_docs = 2131558468;
        public static int fragment_arthik_utara = 2131558469;
        public static int fragment_awak_ahval = 2131558470;
        public static int fragment_awak_jawak = 2131558471;
        public static int fragment_complaint_reply = 2131558472;
        public static int fragment_complaints = 2131558473;
        public static int fragment_dainik_raas = 2131558474;
        public static int fragment_dashboard = 2131558475;
        public static int fragment_farmer_profile = 2131558476;
        public static int fragment_forgot_password = 2131558477;
        public static int fragment_full_screen_image = 2131558478;
        public static int fragment_gala_bhade = 2131558479;
        public static int fragment_gallery = 2131558480;
        public static int fragment_hamali_tolai = 2131558481;
        public static int fragment_home = 2131558482;
        public static int fragment_kata_patti_details = 2131558483;
        public static int fragment_kata_patti_list = 2131558484;
        public static int fragment_kharedi_details = 2131558485;
        public static int fragment_log_complaint = 2131558486;
        public static int fragment_login = 2131558487;
        public static int fragment_magil_bazarbhav = 2131558488;
        public static int fragment_main_board = 2131558489;
        public static int fragment_mapari_report = 2131558490;
        public static int fragment_mapari_report_details = 2131558491;
        public static int fragment_market_dekhrekhfee = 2131558492;
        public static int fragment_marketfee_report = 2131558493;
        public static int fragment_masik_hamali_report = 2131558494;
        public static int fragment_masik_tolai_report = 2131558495;
        public static int fragment_mobile_no = 2131558496;
        public static int fragment_notifications = 2131558497;
        public static int fragment_parvana_list = 2131558498;
        public static int fragment_set_new_password = 2131558499;
        public static int fragment_set_pin = 2131558500;
        public static int fragment_shetkari_payment = 2131558501;
        public static int fragment_shetkari_sell = 2131558502;
        public static int fragment_shetkari_sell_details = 2131558503;
        public static int fragment_slideshow = 2131558504;
        public static int fragment_suchna = 2131558505;
        public static int fragment_token_details = 2131558506;
        public static int fragment_vahan_awak_details = 2131558507;
        public static int fragment_vasuli_report = 2131558508;
        public static int fragment_verify_otp = 2131558509;
        public static int fragment_vyapari_hamalitolai = 2131558510;
        public static int fragment_vyapari_katapatti = 2131558511;
        public static int fragment_vyapari_list = 2131558512;
        public static int nav_header = 2131558599;
        public static int nav_header_main = 2131558600;
        public static int row_all_awak = 2131558623;
        public static int row_all_complaint = 2131558624;
        public static int row_anudan_doc = 2131558625;
        public static int row_arthik_utara = 2131558626;
        public static int row_awak = 2131558627;
        public static int row_awak_ahval = 2131558628;
        public static int row_awak_jawak = 2131558629;
        public static int row_awak_label = 2131558630;
        public static int row_bazar_bhav = 2131558631;
        public static int row_bazar_bhav_label = 2131558632;
        public static int row_complaint = 2131558633;
        public static int row_gala_bhade = 2131558634;
        public static int row_gatepavati_label = 2131558635;
        public static int row_gatepavati_saude = 2131558636;
        public static int row_hamalitolai = 2131558637;
        public static int row_kata_patti_register = 2131558638;
        public static int row_katapatti = 2131558639;
        public static int row_kharedi_details = 2131558640;
        public static int row_kharedi_details1 = 2131558641;
        public static int row_magil_bazarbhav = 2131558642;
        public static int row_mapari_report = 2131558643;
        public static int row_mapari_report_details = 2131558644;
        public static int row_market_dekhrekhfee = 2131558645;
        public static int row_marketfee_report = 2131558646;
        public static int row_notification = 2131558647;
        public static int row_parvana = 2131558648;
        public static int row_shetkari_label = 2131558649;
        public static int row_shetkari_payment = 2131558650;
        public static int row_shetkari_sell = 2131558651;
        public static int row_shetkari_sell_details = 2131558652;
        public static int row_shetmal = 2131558653;
        public static int row_shetmal_label = 2131558654;
        public static int row_suchna = 2131558655;
        public static int row_token_info = 2131558656;
        public static int row_vahan_awak_details = 2131558657;
        public static int row_vasuli_details = 2131558658;
        public static int row_vehicle = 2131558659;
        public static int row_vehicle_label = 2131558660;
        public static int row_vyapari = 2131558661;
        public static int row_vyapari_hamalitolai = 2131558662;
        public static int toolbar = 2131558667;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 2131689472;
        public static int main = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131820544;

        private navigation() {
        }
    }

    public static final class raw {
        public static int beep = 2131951616;
        public static int beep1 = 2131951617;
        public static int cacert = 2131951618;
        public static int capmbcert = 2131951619;
        public static int capmbpmbcert = 2131951620;
        public static int cuppos = 2131951621;
        public static int fail = 2131951622;
        public static int realm_properties = 2131951623;
        public static int success = 2131951624;

        private raw() {
        }
    }

    public static final class string {
        public static int Vaparkarta = 2132017152;
        public static int action_settings = 2132017180;
        public static int app_name = 2132017182;
        public static int cancel = 2132017197;
        public static int close_drawer = 2132017202;
        public static int default_notification_channel_id = 2132017204;
        public static int email_is_required = 2132017206;
        public static int email_or_phone_number = 2132017207;
        public static int forgot_password = 2132017217;
        public static int go_to_settings = 2132017218;
        public static int internet_connection_error = 2132017221;
        public static int invalid_app_version_msg = 2132017222;
        public static int invalid_app_version_title = 2132017223;
        public static int invalid_app_version_update = 2132017224;
        public static int log_in = 2132017226;
        public static int logo = 2132017227;
        public static int menu_gallery = 2132017306;
        public static int menu_home = 2132017307;
        public static int menu_slideshow = 2132017308;
        public static int nav_header_desc = 2132017373;
        public static int nav_header_subtitle = 2132017374;
        public static int nav_header_title = 2132017375;
        public static int navigation_drawer_close = 2132017376;
        public static int navigation_drawer_open = 2132017377;
        public static int new_user_create_account = 2132017379;
        public static int no_internet_connection = 2132017380;
        public static int notification_channel_name = 2132017382;
        public static int ok = 2132017383;
        public static int open_drawer = 2132017384;
        public static int password = 2132017385;
        public static int password_is_required = 2132017386;
        public static int plz_connect_to_working_internet_connection = 2132017392;
        public static int upbajar = 2132017403;
        public static int yes = 2132017406;

        private string() {
        }
    }

    public static final class style {
        public static int NoActionBarTheme = 2132083017;
        public static int Theme_BsoftAgri = 2132083284;
        public static int Theme_BsoftAgri_AppBarOverlay = 2132083285;
        public static int Theme_BsoftAgri_NoActionBar = 2132083286;
        public static int Theme_BsoftAgri_PopupOverlay = 2132083287;

        private style() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int upbajar = 2130903044;
        public static int upbajarall = 2130903045;

        private array() {
        }
    }
}
