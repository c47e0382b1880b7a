package gjj.account.account_api;

import com.squareup.wire.Message$Builder;

import java.util.List;

/**
 * Mutable builder for UserInfo. Every setter except the list setter stores its value without
 * checks.
 */
public final class UserInfo$Builder extends Message$Builder
{

    public String str_uid;
    public String str_email;
    public String str_mobile;
    public String str_nickname;
    public Integer ui_avatar_id;
    public String str_bind_mobile;
    public Integer ui_status;
    public List rpt_str_aid;


    /**
     * rpt_str_aid is left null here, not set to DEFAULT_RPT_STR_AID.
     */
    public UserInfo$Builder()
    {
        str_uid = "";
        str_email = "";
        str_mobile = "";
        str_nickname = "";
        ui_avatar_id = UserInfo.DEFAULT_UI_AVATAR_ID;
        str_bind_mobile = "";
        ui_status = UserInfo.DEFAULT_UI_STATUS;
    }


    /**
     * Defaults are assigned first, so a null source yields a default builder. Otherwise every
     * field, nulls included, comes from the source.
     */
    public UserInfo$Builder(UserInfo userinfo)
    {
        super(userinfo);
        str_uid = "";
        str_email = "";
        str_mobile = "";
        str_nickname = "";
        ui_avatar_id = UserInfo.DEFAULT_UI_AVATAR_ID;
        str_bind_mobile = "";
        ui_status = UserInfo.DEFAULT_UI_STATUS;
        if(userinfo != null)
        {
            str_uid = userinfo.str_uid;
            str_email = userinfo.str_email;
            str_mobile = userinfo.str_mobile;
            str_nickname = userinfo.str_nickname;
            ui_avatar_id = userinfo.ui_avatar_id;
            str_bind_mobile = userinfo.str_bind_mobile;
            ui_status = userinfo.ui_status;
            // The list goes through copyOf, while the scalar fields are assigned directly.
            rpt_str_aid = UserInfo.copyOf(userinfo.rpt_str_aid);
        }
    }


    public UserInfo$Builder str_uid(String s)
    {
        str_uid = s;
        return this;
    }


    public UserInfo$Builder str_email(String s)
    {
        str_email = s;
        return this;
    }


    public UserInfo$Builder str_mobile(String s)
    {
        str_mobile = s;
        return this;
    }


    public UserInfo$Builder str_nickname(String s)
    {
        str_nickname = s;
        return this;
    }


    public UserInfo$Builder ui_avatar_id(Integer integer)
    {
        ui_avatar_id = integer;
        return this;
    }


    public UserInfo$Builder str_bind_mobile(String s)
    {
        str_bind_mobile = s;
        return this;
    }


    public UserInfo$Builder ui_status(Integer integer)
    {
        ui_status = integer;
        return this;
    }


    public UserInfo$Builder rpt_str_aid(List list)
    {
        // checkForNulls screens the list for null elements before it is stored.
        rpt_str_aid = checkForNulls(list);
        return this;
    }


    @Override
    public UserInfo build()
    {
        return new UserInfo(this);
    }


}
