/*
 * Defines an immutable Wire message for a user record: seven scalar fields (strings and unsigned
 * 32-bit integers tagged 1 to 7) plus a repeated string field tagged 8. Values reach an instance
 * either through the public constructor or through the nested Builder, whose build() passes itself
 * to the package-private constructor. The constructor stores scalars directly and passes the list
 * through the base class's immutableCopyOf. equals compares all eight fields, and hashCode folds
 * them with multiplier 37 in tag order, caching the result in the inherited hashCode field.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserInfo extends Message
{

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_uid;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_email;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_mobile;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_nickname;

    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    public final Integer ui_avatar_id;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String str_bind_mobile;

    @ProtoField(tag = 7, type = Message.Datatype.UINT32)
    public final Integer ui_status;

    @ProtoField(label = Message.Label.REPEATED, tag = 8, type = Message.Datatype.STRING)
    public final List<String> rpt_str_aid;

    public static final String DEFAULT_STR_UID = "";

    public static final String DEFAULT_STR_EMAIL = "";

    public static final String DEFAULT_STR_MOBILE = "";

    public static final String DEFAULT_STR_NICKNAME = "";

    public static final Integer DEFAULT_UI_AVATAR_ID = Integer.valueOf(0);

    public static final String DEFAULT_STR_BIND_MOBILE = "";

    public static final Integer DEFAULT_UI_STATUS = Integer.valueOf(0);

    /**
     * The Builder's no-argument constructor does not use this default and leaves rpt_str_aid null.
     */
    public static final List<String> DEFAULT_RPT_STR_AID = Collections.emptyList();


    /**
     * Scalar arguments are stored as given, nulls included; only the list goes through
     * immutableCopyOf from the base Message.
     */
    public UserInfo(String str_uid1, String str_email1, String str_mobile1, String str_nickname1, Integer ui_avatar_id1, 
            String str_bind_mobile1, Integer ui_status1, List<String> rpt_str_aid1)
    {
        str_uid = str_uid1;
        str_email = str_email1;
        str_mobile = str_mobile1;
        str_nickname = str_nickname1;
        ui_avatar_id = ui_avatar_id1;
        str_bind_mobile = str_bind_mobile1;
        ui_status = ui_status1;
        rpt_str_aid = immutableCopyOf(rpt_str_aid1);
    }


    /**
     * Reads all eight builder fields in tag order, then hands the builder to setBuilder for the
     * base Message.
     */
    UserInfo(Builder builder)
    {
        this(builder.str_uid, builder.str_email, builder.str_mobile, builder.str_nickname, builder.ui_avatar_id, builder.str_bind_mobile, builder.ui_status, builder.rpt_str_aid);
        setBuilder(builder);
    }


    @Override
    public boolean equals(Object obj)
    {
        boolean wc;
        if(obj == this)
        {
            wc = true;
        } else
        if(!(obj instanceof UserInfo))
        {
            wc = false;
        } else
        {
            UserInfo userinfo = (UserInfo)obj;
            // All eight fields must match, checked in tag order through the base two-argument
            // equals; evaluation stops at the first mismatch.
            wc = equals(str_uid, userinfo.str_uid) && equals(str_email, userinfo.str_email) && equals(str_mobile, userinfo.str_mobile) && equals(str_nickname, userinfo.str_nickname) && equals(ui_avatar_id, userinfo.ui_avatar_id) && equals(str_bind_mobile, userinfo.str_bind_mobile) && equals(ui_status, userinfo.ui_status) && equals(rpt_str_aid, userinfo.rpt_str_aid);
        }
        return wc;
    }


    @Override
    public int hashCode()
    {
        // A cached zero means "not computed yet", so on the compute path i starts at zero and a
        // real zero hash is recomputed on each call.
        int i = hashCode;
        int j;
        if(i != 0)
        {
            j = i;
        } else
        {
            int k;
            int l;
            int i1;
            int j1;
            int k1;
            int l1;
            int i2;
            if(str_uid != null)
            {
                k = str_uid.hashCode();
            } else
            {
                k = 0;
            }
            // Each step multiplies the running total by 37 before adding the next field's hash,
            // with null scalars counting as 0, in the order uid, email, mobile, nickname, avatar
            // id, bind mobile, status and then the list.
            l = k * 37;
            if(str_email != null)
            {
                i1 = str_email.hashCode();
            } else
            {
                i1 = 0;
            }
            j1 = 37 * (l + i1);
            if(str_mobile != null)
            {
                k1 = str_mobile.hashCode();
            } else
            {
                k1 = 0;
            }
            l1 = 37 * (j1 + k1);
            if(str_nickname != null)
            {
                i2 = str_nickname.hashCode();
            } else
            {
                i2 = 0;
            }
            int j2 = 37 * (l1 + i2);
            if(ui_avatar_id != null)
            {
                k = ui_avatar_id.hashCode();
            } else
            {
                k = 0;
            }
            l = 37 * (j2 + k);
            if(str_bind_mobile != null)
            {
                i1 = str_bind_mobile.hashCode();
            } else
            {
                i1 = 0;
            }
            j1 = 37 * (l + i1);
            // i is still zero from the failed cache check, so a null status adds nothing.
            if(ui_status != null)
            {
                i = ui_status.hashCode();
            }
            if(rpt_str_aid != null)
            {
                k = rpt_str_aid.hashCode();
            } else
            {
                // A null list contributes 1, the same value List.hashCode gives an empty list, so
                // null and empty lists add the same amount.
                k = 1;
            }
            // Example: with every scalar null, an empty string or zero, and the list null or
            // empty, every intermediate total is 0 and the result is 1 + 37 * 0 = 1.
            hashCode = k + (37 * (j1 + i));
            j = hashCode;
        }
        return j;
    }

    public static final class Builder extends Message.Builder<UserInfo>
    {

        public String str_uid;
        public String str_email;
        public String str_mobile;
        public String str_nickname;
        public Integer ui_avatar_id;
        public String str_bind_mobile;
        public Integer ui_status;
        public List<String> rpt_str_aid;


        /**
         * Scalars start at the message defaults (empty strings and zero), but rpt_str_aid is left
         * null.
         */
        public Builder()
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
         * Resets scalars to the defaults, then copies every field from a non-null message; scalars
         * are assigned directly, while the list goes through the base copyOf. With a null message,
         * rpt_str_aid stays null.
         */
        public Builder(UserInfo userinfo)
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
                rpt_str_aid = UserInfo.copyOf(userinfo.rpt_str_aid);
            }
        }


        /**
         * The scalar setters store their argument unchanged, null included, and return this
         * builder for chaining.
         */
        public Builder str_uid(String s)
        {
            str_uid = s;
            return this;
        }


        public Builder str_email(String s)
        {
            str_email = s;
            return this;
        }


        public Builder str_mobile(String s)
        {
            str_mobile = s;
            return this;
        }


        public Builder str_nickname(String s)
        {
            str_nickname = s;
            return this;
        }


        public Builder ui_avatar_id(Integer integer)
        {
            ui_avatar_id = integer;
            return this;
        }


        public Builder str_bind_mobile(String s)
        {
            str_bind_mobile = s;
            return this;
        }


        public Builder ui_status(Integer integer)
        {
            ui_status = integer;
            return this;
        }


        /**
         * Unlike the scalar setters, this one passes the list through checkForNulls before storing
         * it.
         */
        public Builder rpt_str_aid(List<String> list)
        {
            rpt_str_aid = checkForNulls(list);
            return this;
        }


        @Override
        public UserInfo build()
        {
            // Builds from whatever the builder currently holds, with no required-field check.
            return new UserInfo(this);
        }


    }
}
