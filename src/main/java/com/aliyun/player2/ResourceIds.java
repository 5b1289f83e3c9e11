/*
 * Holds int ids for the string messages the player reports, grouped under StringIds, and
 * PlayerApi.OnErrorListener reads three of them. Most fields are compile-time constants set
 * inline, which Java copies into every class that reads them. Three are blank finals assigned in
 * the static block instead, so they are read from this class at run time and initialize it on
 * first use.
 */
package com.aliyun.player2;

public final class ResourceIds {
    /**
     * Field names keep spellings such as expried, unkown and unsopproted, so code referring to
     * them must use these exact names.
     */
    public static final class StringIds {
        /**
         * Because literal-initialized constants are inlined into readers, changing one requires
         * recompiling every class that uses it.
         */
        public static final int aliv_err_download_invalid_save_path = 2131689520;
        /**
         * Declared without a value. Java requires the static block below to assign it exactly once
         * during class initialization, or compilation fails.
         */
        public static final int alivc_cannot_change_quality;
        public static final int alivc_download_mode_changed = 2131689526;
        public static final int alivc_err_auth_expried = 2131689527;
        public static final int alivc_err_data_error = 2131689528;
        public static final int alivc_err_decode_failed = 2131689529;
        public static final int alivc_err_download_already_added = 2131689530;
        public static final int alivc_err_download_get_key = 2131689531;
        public static final int alivc_err_download_invalid_inputfile = 2131689532;
        public static final int alivc_err_download_invalid_url = 2131689533;
        public static final int alivc_err_download_network_timeout = 2131689534;
        public static final int alivc_err_download_no_encrypt_file = 2131689535;
        public static final int alivc_err_download_no_match = 2131689536;
        public static final int alivc_err_download_no_network = 2131689537;
        public static final int alivc_err_download_no_permission = 2131689538;
        public static final int alivc_err_download_no_space = 2131689539;
        public static final int alivc_err_download_request_mts_serveer_error = 2131689540;
        public static final int alivc_err_download_request_saas_server_error = 2131689541;
        public static final int alivc_err_download_server_invalid_param = 2131689542;
        public static final int alivc_err_function_denied = 2131689543;
        public static final int alivc_err_illegalstatus = 2131689544;
        public static final int alivc_err_invalid_inutfile = 2131689545;
        public static final int alivc_err_invalid_param = 2131689546;
        public static final int alivc_err_loading_failed = 2131689547;
        public static final int alivc_err_loading_timeout = 2131689548;
        public static final int alivc_err_media_abort = 2131689549;
        public static final int alivc_err_media_unsopproted = 2131689550;
        public static final int alivc_err_no_inputfile = 2131689551;
        public static final int alivc_err_no_memory = 2131689552;
        public static final int alivc_err_no_network = 2131689553;
        public static final int alivc_err_no_storage_permission = 2131689554;
        public static final int alivc_err_no_support_codec = 2131689555;
        public static final int alivc_err_no_view = 2131689556;
        public static final int alivc_err_play_failed = 2131689557;
        public static final int alivc_err_playauth_parse_failed = 2131689558;
        public static final int alivc_err_read_data_failed = 2131689559;
        public static final int alivc_err_read_metadata_failed = 2131689560;
        public static final int alivc_err_request_data_error = 2131689561;
        public static final int alivc_err_request_error = 2131689562;
        public static final int alivc_err_request_mts_server_error = 2131689563;
        public static final int alivc_err_request_saas_server_error = 2131689564;
        public static final int alivc_err_server_invalid_param = 2131689565;
        public static final int alivc_err_unkown = 2131689566;
        public static final int alivc_err_vencrypted_video_unsuported = 2131689567;
        public static final int alivc_err_video_format_unsupported = 2131689568;
        public static final int alivc_fd_definition = 2131689571;
        public static final int alivc_hd_definition = 2131689572;
        public static final int alivc_k2_definition = 2131689573;
        public static final int alivc_k4_definition = 2131689574;
        public static final int alivc_ld_definition = 2131689575;
        public static final int alivc_mts_fhd_definition = 2131689579;
        public static final int alivc_mts_hd_definition = 2131689580;
        public static final int alivc_mts_ld_definition = 2131689581;
        public static final int alivc_mts_sd_definition = 2131689582;
        public static final int alivc_mts_xld_definition = 2131689583;
        /**
         * Also assigned in the static block, so it is not a constant expression and cannot be used
         * as a switch case label.
         */
        public static final int alivc_no_mediaplayer;
        public static final int alivc_od_definition = 2131689589;
        /**
         * The third blank final; PlayerApi.OnErrorListener.ERROR_QUALITY_SAME copies it when that
         * interface initializes.
         */
        public static final int alivc_quality_same;
        public static final int alivc_sd_definition = 2131689595;
        public static final int alivc_success = 2131689602;
        public static final int download_error_curl_download = 2131689782;
        public static final int download_error_curl_init = 2131689783;
        public static final int download_error_curl_opt = 2131689784;
        public static final int download_error_dest_open_fail = 2131689785;
        public static final int download_error_disk_full = 2131689786;
        public static final int download_error_invalid_secret_image = 2131689787;
        public static final int download_error_source_open_fail = 2131689788;
        public static final int download_error_stopped = 2131689789;
        public static final int download_error_unkown = 2131689790;
        public static final int download_error_url_size = 2131689791;

        static {
            // These assignments run once, in this order, when StringIds is initialized. Each of
            // the three blank finals must appear here exactly once.
            alivc_cannot_change_quality = 2131689523;
            alivc_no_mediaplayer = 2131689588;
            alivc_quality_same = 2131689591;
        }
    }
}
