package com.brivifen.fareasternapp;

public final class R {
    public static final class attr {
    }
    public static final class xml {
        public static final int config=2130968576;
        public static final int preferences=2130968577;
    }
    public static final class string {
        public static final int activity_name=2131099768;
        public static final int app_name=2131099769;
        public static final int app_picker_name=2131099648;
        public static final int bookmark_picker_name=2131099649;
        public static final int button_add_calendar=2131099650;
        public static final int button_add_contact=2131099651;
        public static final int button_back=2131099652;
        public static final int button_book_search=2131099653;
        public static final int button_cancel=2131099654;
        public static final int button_custom_product_search=2131099655;
        public static final int button_dial=2131099656;
        public static final int button_done=2131099657;
        public static final int button_email=2131099658;
        public static final int button_get_directions=2131099659;
        public static final int button_google_shopper=2131099660;
        public static final int button_mms=2131099661;
        public static final int button_ok=2131099662;
        public static final int button_open_browser=2131099663;
        public static final int button_product_search=2131099664;
        public static final int button_search_book_contents=2131099665;
        public static final int button_share_app=2131099666;
        public static final int button_share_bookmark=2131099667;
        public static final int button_share_by_email=2131099668;
        public static final int button_share_by_sms=2131099669;
        public static final int button_share_clipboard=2131099670;
        public static final int button_share_contact=2131099671;
        public static final int button_show_map=2131099672;
        public static final int button_sms=2131099673;
        public static final int button_web_search=2131099674;
        public static final int button_wifi=2131099675;
        public static final int contents_contact=2131099676;
        public static final int contents_email=2131099677;
        public static final int contents_location=2131099678;
        public static final int contents_phone=2131099679;
        public static final int contents_sms=2131099680;
        public static final int contents_text=2131099681;
        public static final int history_clear_one_history_text=2131099682;
        public static final int history_clear_text=2131099683;
        public static final int history_email_title=2131099684;
        public static final int history_empty=2131099685;
        public static final int history_empty_detail=2131099686;
        public static final int history_send=2131099687;
        public static final int history_title=2131099688;
        public static final int launcher_name=2131099770;
        public static final int menu_encode_mecard=2131099689;
        public static final int menu_encode_vcard=2131099690;
        public static final int menu_help=2131099691;
        public static final int menu_history=2131099692;
        public static final int menu_settings=2131099693;
        public static final int menu_share=2131099694;
        public static final int msg_bulk_mode_scanned=2131099695;
        public static final int msg_camera_framework_bug=2131099696;
        public static final int msg_default_format=2131099697;
        public static final int msg_default_meta=2131099698;
        public static final int msg_default_mms_subject=2131099699;
        public static final int msg_default_status=2131099700;
        public static final int msg_default_time=2131099701;
        public static final int msg_default_type=2131099702;
        public static final int msg_encode_contents_failed=2131099703;
        public static final int msg_google_books=2131099704;
        public static final int msg_google_product=2131099705;
        public static final int msg_google_shopper_missing=2131099706;
        public static final int msg_install_google_shopper=2131099707;
        public static final int msg_intent_failed=2131099708;
        public static final int msg_redirect=2131099709;
        public static final int msg_sbc_book_not_searchable=2131099710;
        public static final int msg_sbc_failed=2131099711;
        public static final int msg_sbc_no_page_returned=2131099712;
        public static final int msg_sbc_page=2131099713;
        public static final int msg_sbc_results=2131099714;
        public static final int msg_sbc_searching_book=2131099715;
        public static final int msg_sbc_snippet_unavailable=2131099716;
        public static final int msg_sbc_unknown_page=2131099717;
        public static final int msg_share_explanation=2131099718;
        public static final int msg_share_subject_line=2131099719;
        public static final int msg_share_text=2131099720;
        public static final int msg_sure=2131099721;
        public static final int msg_unmount_usb=2131099722;
        public static final int preferences_actions_title=2131099723;
        public static final int preferences_auto_focus_title=2131099724;
        public static final int preferences_bulk_mode_summary=2131099725;
        public static final int preferences_bulk_mode_title=2131099726;
        public static final int preferences_copy_to_clipboard_title=2131099727;
        public static final int preferences_custom_product_search_summary=2131099728;
        public static final int preferences_custom_product_search_title=2131099729;
        public static final int preferences_decode_1D_title=2131099730;
        public static final int preferences_decode_Data_Matrix_title=2131099731;
        public static final int preferences_decode_QR_title=2131099732;
        public static final int preferences_device_bug_workarounds_title=2131099733;
        public static final int preferences_disable_continuous_focus_summary=2131099734;
        public static final int preferences_disable_continuous_focus_title=2131099735;
        public static final int preferences_disable_exposure_title=2131099736;
        public static final int preferences_front_light_summary=2131099737;
        public static final int preferences_front_light_title=2131099738;
        public static final int preferences_general_title=2131099739;
        public static final int preferences_name=2131099740;
        public static final int preferences_play_beep_title=2131099741;
        public static final int preferences_remember_duplicates_summary=2131099742;
        public static final int preferences_remember_duplicates_title=2131099743;
        public static final int preferences_result_title=2131099744;
        public static final int preferences_scanning_title=2131099745;
        public static final int preferences_search_country=2131099746;
        public static final int preferences_supplemental_summary=2131099747;
        public static final int preferences_supplemental_title=2131099748;
        public static final int preferences_try_bsplus=2131099749;
        public static final int preferences_try_bsplus_summary=2131099750;
        public static final int preferences_vibrate_title=2131099751;
        public static final int result_address_book=2131099752;
        public static final int result_calendar=2131099753;
        public static final int result_email_address=2131099754;
        public static final int result_geo=2131099755;
        public static final int result_isbn=2131099756;
        public static final int result_product=2131099757;
        public static final int result_sms=2131099758;
        public static final int result_tel=2131099759;
        public static final int result_text=2131099760;
        public static final int result_uri=2131099761;
        public static final int result_wifi=2131099762;
        public static final int sbc_name=2131099763;
        public static final int share_name=2131099764;
        public static final int wifi_changing_network=2131099765;
        public static final int wifi_ssid_label=2131099766;
        public static final int wifi_type_label=2131099767;
    }
    public static final class raw {
        public static final int beep=2131034112;
    }
    public static final class menu {
        public static final int activity_main=2131427328;
        public static final int capture=2131427329;
        public static final int encode=2131427330;
        public static final int history=2131427331;
    }
    public static final class layout {
        public static final int activity_main=2130903040;
        public static final int bookmark_picker_list_item=2130903041;
        public static final int capture=2130903042;
        public static final int encode=2130903043;
        public static final int help=2130903044;
        public static final int history_list_item=2130903045;
        public static final int news_page=2130903046;
        public static final int search_book_contents=2130903047;
        public static final int search_book_contents_header=2130903048;
        public static final int search_book_contents_list_item=2130903049;
        public static final int share=2130903050;
    }
    public static final class id {
        public static final int back_button=2131361817;
        public static final int barcode_image_view=2131361804;
        public static final int bookmark_title=2131361799;
        public static final int bookmark_url=2131361800;
        public static final int contents_supplement_text_view=2131361811;
        public static final int contents_text_view=2131361810;
        public static final int cordovaWebView=2131361821;
        public static final int decode=2131361792;
        public static final int decode_failed=2131361793;
        public static final int decode_succeeded=2131361794;
        public static final int done_button=2131361818;
        public static final int format_text_view=2131361805;
        public static final int help_contents=2131361816;
        public static final int history_detail=2131361820;
        public static final int history_title=2131361819;
        public static final int image_view=2131361815;
        public static final int launch_product_query=2131361795;
        public static final int menu_history_clear_text=2131361834;
        public static final int menu_history_send=2131361833;
        public static final int menu_settings=2131361832;
        public static final int meta_text_view=2131361809;
        public static final int meta_text_view_label=2131361808;
        public static final int page_number_view=2131361825;
        public static final int preview_view=2131361801;
        public static final int query_button=2131361823;
        public static final int query_text_view=2131361822;
        public static final int quit=2131361796;
        public static final int restart_preview=2131361797;
        public static final int result_button_view=2131361812;
        public static final int result_list_view=2131361824;
        public static final int result_view=2131361803;
        public static final int return_scan_result=2131361798;
        public static final int share_app_button=2131361827;
        public static final int share_bookmark_button=2131361828;
        public static final int share_clipboard_button=2131361830;
        public static final int share_contact_button=2131361829;
        public static final int share_text_view=2131361831;
        public static final int shopper_button=2131361813;
        public static final int snippet_view=2131361826;
        public static final int status_view=2131361814;
        public static final int time_text_view=2131361807;
        public static final int type_text_view=2131361806;
        public static final int viewfinder_view=2131361802;
    }
    public static final class drawable {
        public static final int femh_icon=2130837504;
        public static final int first_page=2130837505;
        public static final int ic_launcher=2130837506;
        public static final int icon=2130837507;
        public static final int launcher_icon=2130837508;
        public static final int share_via_barcode=2130837509;
        public static final int shopper_icon=2130837510;
    }
    public static final class dimen {
        public static final int half_padding=2131296256;
        public static final int standard_padding=2131296257;
    }
    public static final class color {
        public static final int contents_text=2131230720;
        public static final int encode_view=2131230721;
        public static final int possible_result_points=2131230722;
        public static final int result_minor_text=2131230723;
        public static final int result_points=2131230724;
        public static final int result_text=2131230725;
        public static final int result_view=2131230726;
        public static final int status_text=2131230727;
        public static final int transparent=2131230728;
        public static final int viewfinder_laser=2131230729;
        public static final int viewfinder_mask=2131230730;
    }
    public static final class array {
        public static final int country_codes=2131165184;
    }
}
