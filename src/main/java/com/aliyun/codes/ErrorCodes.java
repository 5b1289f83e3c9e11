/*
 * Holds int constants that the existing comment describes as string resource ids for error
 * messages. They are grouped in one nested class, so callers refer to them as
 * ErrorCodes.AlivcErrorCodes.name. Nothing is computed here; both classes only carry static final
 * fields. Because the fields are compile-time constants, Java copies their values into every class
 * that reads them, so a changed value reaches callers only after those callers are recompiled too.
 */
package com.aliyun.codes;

/**
 * 错误提示的字符串资源 id。
 */
public final class ErrorCodes {

    /**
     * Every field is a literal int, and nothing here ties a name to its value. The pairing rests
     * wholly on these lines, so a rename or renumber must stay consistent with whatever code looks
     * the ids up.
     */
    public static final class AlivcErrorCodes{
        /**
         * Values mostly rise by one in field order, but not everywhere. This first value is six
         * below the next one, and the last field jumps well past the rest, so an id cannot be
         * computed from its position.
         */
        public static final int aliv_err_download_invalid_save_path = 2131689520;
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
        /**
         * Although it is listed last with the error entries, its value lies well outside their
         * run, so code that treats the ids as one contiguous range would miss it.
         */
        public static final int alivc_success = 2131689602;
    }

}
