/*
 * Round-trips generated protobuf messages through Wire. Each test builds a message with its nested
 * Builder, writes it with toByteArray, parses it back with a Wire instance, and asserts that the
 * result equals the original and that one deep field matches. The header test passes
 * Ext_upload_api to Wire, so the upload extension can be read back as a typed value.
 */
package gjj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.squareup.wire.Wire;

import gjj.account.account_api.IdType;
import gjj.account.account_api.LoginReq;
import gjj.common.ExtendHeader;
import gjj.common.Header;
import gjj.erp.portal.album.album_portal.Album;
import gjj.erp.portal.album.album_portal.GetRecentlyAlbumListByCategoryRsp;
import gjj.erp.portal.image.image_portal.Image;
import gjj.upload.upload_api.ExtHeaderUpload;
import gjj.upload.upload_api.Ext_upload_api;

import java.util.Arrays;

import okio.ByteString;

import org.junit.Test;

/** The messages as Wire 1.8 writes and reads them, through their nested builders. */
public class WireRoundTripTest {

    @Test
    public void loginReqKeepsItsBytesField() throws Exception {
        // ui_type takes the enum's integer value, so the field is set from getValue(), not from
        // the enum itself.
        LoginReq req = new LoginReq.Builder().ui_type(IdType.ID_TYPE_MOBILE.getValue())
                .str_id("13800000000").bt_password(ByteString.encodeUtf8("secret")).build();
        LoginReq back = new Wire().parseFrom(req.toByteArray(), LoginReq.class);
        assertEquals(req, back);
        // bt_password is a ByteString, so it is read back with utf8() to compare with the text it
        // was built from.
        assertEquals("secret", back.bt_password.utf8());
    }

    @Test
    public void headerCarriesTheUploadExtension() throws Exception {
        ExtendHeader ext = new ExtendHeader.Builder().setExtension(Ext_upload_api.msg_ext_header_upload,
                new ExtHeaderUpload.Builder().str_token("tok-1").build()).build();
        Header header = new Header.Builder().str_cmd("upload.Upload").ui_seq(7).msg_ext_header(ext).build();
        // The Wire instance is given Ext_upload_api so that, after parsing, getExtension can
        // return msg_ext_header_upload.
        Header back = new Wire(Ext_upload_api.class).parseFrom(header.toByteArray(), Header.class);
        assertEquals(header, back);
        assertEquals("tok-1", back.msg_ext_header.getExtension(Ext_upload_api.msg_ext_header_upload).str_token);
        // A header with a different token has to compare unequal, so equality covers extension
        // values, not just whether an extension is present.
        assertNotEquals(ext, new ExtendHeader.Builder().setExtension(Ext_upload_api.msg_ext_header_upload,
                new ExtHeaderUpload.Builder().str_token("tok-2").build()).build());
    }

    @Test
    public void albumListKeepsNestedAlbumsAndImages() throws Exception {
        Image a = new Image.Builder().ui_id(1).str_url("http://127.0.0.1/a.jpg").build();
        Image b = new Image.Builder().ui_id(2).str_url("http://127.0.0.1/b.jpg").build();
        // first holds two images and second holds none, so one repeated field is tested filled and
        // one empty.
        Album first = new Album.Builder().ui_id(10).str_title("first").rpt_msg_album_images(Arrays.asList(a, b)).build();
        Album second = new Album.Builder().ui_id(11).str_title("second").build();
        GetRecentlyAlbumListByCategoryRsp rsp = new GetRecentlyAlbumListByCategoryRsp.Builder()
                .rpt_msg_album(Arrays.asList(first, second)).build();
        GetRecentlyAlbumListByCategoryRsp back = new Wire().parseFrom(rsp.toByteArray(),
                GetRecentlyAlbumListByCategoryRsp.class);
        assertEquals(rsp, back);
        assertEquals("http://127.0.0.1/b.jpg", back.rpt_msg_album.get(0).rpt_msg_album_images.get(1).str_url);
        // An unset repeated field reads back as an empty list, so size() works with no null check.
        assertEquals(0, back.rpt_msg_album.get(1).rpt_msg_album_images.size());
    }
}
