/*
 * Holds named int constants, grouped by comments, that the rest of the program refers to by name.
 * Most are assigned where they are declared; twelve are blank finals that get their values in the
 * static block at the end. The two forms behave differently in Java: an initialized static final
 * int is a compile-time constant and is copied into each class that uses it, while a blank final
 * is read from this class at run time.
 */
package com.alteza.res;

public final class StringRes {

    /**
     * Inline values are copied into already compiled users, so changing one here reaches those
     * classes only once they are rebuilt.
     */
    public static final int app_name = 2131230741;
    /**
     * Blank final whose value comes from the static block, so it is not a constant expression and
     * cannot serve as a switch case label in other classes.
     */
    public static final int version;
    public static final int build;
    public static final int size;
    public static final int core_proc_name = 2131230743;
    public static final int test_proc_name = 2131230744;

    public static final int stop;
    public static final int launch_time;
    public static final int start_fail;
    public static final int pause = 2131230749;
    public static final int hour;
    public static final int minute;
    public static final int second;
    public static final int save_photo_path;
    public static final int cube_mints_exit_tip = 2131230740;
    public static final int make_call = 2131230801;
    public static final int call;
    public static final int loading = 2131230803;


    public static final int cube_ptr_pull_down = 2131230727;
    public static final int cube_ptr_pull_down_to_refresh = 2131230728;
    public static final int cube_ptr_release_to_refresh = 2131230729;
    public static final int cube_ptr_refreshing = 2131230730;
    public static final int cube_ptr_refresh_complete = 2131230731;
    public static final int cube_ptr_last_update = 2131230732;
    public static final int cube_ptr_seconds_ago = 2131230733;
    public static final int cube_ptr_minutes_ago = 2131230734;
    public static final int cube_ptr_hours_ago = 2131230735;
    public static final int cube_views_load_more_loading = 2131230736;
    public static final int cube_views_load_more_click_to_load_more =
            2131230737;
    public static final int cube_views_load_more_loaded_no_more =
            2131230738;
    public static final int cube_views_load_more_loaded_empty =
            2131230739;
    public static final int ptr_pulldown = 2131230789;
    public static final int ptr_release = 2131230790;
    public static final int ptr_refreshing = 2131230791;
    public static final int ptr_refresh_finish = 2131230792;
    public static final int ptr_refresh_failed = 2131230793;
    public static final int ptr_refresh_no_more = 2131230794;
    public static final int empty_no_data = 2131230795;
    public static final int load_fail_click_reload = 2131230796;
    public static final int load_fail_pull_reload = 2131230797;
    public static final int network_unavailable = 2131230798;
    public static final int network_error_tip = 2131230799;
    public static final int test_monitor = 2131230784;
    public static final int test_monitor_close = 2131230785;
    public static final int test_webView = 2131230788;
    public static final int provider_authority;
    //版本升级部分
    public static final int upgrade_check_new = 2131230747;
    public static final int upgrade_checking = 2131230748;
    public static final int upgrade_has_new = 2131230746;
    public static final int upgrade_is_already_new = 2131230745;

    public static final int start_service_download = 2131230761;
    public static final int check_upgrade_fail = 2131230762;
    public static final int check_upgrade_none = 2131230763;
    public static final int error_url = 2131230764;

    public static final int downloading = 2131230766;
    public static final int download_fail = 2131230767;
    public static final int download_success = 2131230768;
    public static final int start_download = 2131230765;
    public static final int upgrade_dialog_new_version_feature = 2131230770;
    public static final int dialog_default_confirm_title = 2131230771;
    public static final int dialog_default_cancel_title = 2131230772;
    public static final int dialog_content_give_up_submit = 2131230773;
    public static final int dialog_content_submit = 2131230774;
    public static final int dialog_content_confirm_delete_title = 2131230775;
    public static final int test_server_address = 2131230776;
    public static final int test_server_address_upload = 2131230777;
    public static final int test_userid = 2131230778;
    public static final int test_input = 2131230779;
    public static final int test_input_upload = 2131230780;
    public static final int test_input_correct_ip = 2131230781;
    public static final int test_dk = 2131230782;
    public static final int test_upload = 2131230783;
    public static final int test_look_log = 2131230786;
    public static final int test_show_config = 2131230787;
    public static final int confirm_upgrade=2131230753;
    public static final int version_upgrade=2131230754;
    public static final int close=2131230755;

    static {
        // Runs once when the class is initialized. Java requires every blank final above to be
        // assigned here exactly once, so dropping or repeating a line stops compilation.
        build = 2131230742;
        call = 2131230802;
        hour = 2131230757;
        launch_time = 2131230752;
        minute = 2131230758;
        provider_authority = 2131230800;
        save_photo_path = 2131230760;
        second = 2131230759;
        size = 2131230751;
        start_fail = 2131230756;
        stop = 2131230769;
        version = 2131230750;
    }
}
