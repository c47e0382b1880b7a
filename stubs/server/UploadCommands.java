package server;

import gjj.common.Header;
import gjj.upload.upload_api.ExtHeaderUpload;
import gjj.upload.upload_api.Ext_upload_api;
import gjj.upload.upload_api.PrepareReq;
import gjj.upload.upload_api.PrepareRsp;
import gjj.upload.upload_api.UploadRsp;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * The upload port's commands. upload.Prepare answers a file the store holds already (same md5)
 * with code 102001 and its URL, else with a token; upload.Upload, whose header extension carries
 * that token and whose body is the file, stores the file under its md5 and answers with its URL.
 * What each upload declared (app id, name, the extend bytes of its photo or log) is kept in memory.
 */
public class UploadCommands {

    /**
     * A file stored by upload.Upload and what its upload.Prepare declared.
     */
    public static final class Upload {
        public final PrepareReq prepare;
        public final File file;
        public final String url;

        Upload(PrepareReq prepare, File file, String url) {
            this.prepare = prepare;
            this.file = file;
            this.url = url;
        }
    }

    private final File storeDir;
    private final Function<String, String> fileUrl;
    private final Map<String, PrepareReq> tokens = new ConcurrentHashMap<String, PrepareReq>();
    private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<Upload>());
    private final SecureRandom random = new SecureRandom();

    /**
     * @param fileUrl the URL the HTTP port serves a stored file's name under
     */
    UploadCommands(File storeDir, Function<String, String> fileUrl) {
        this.storeDir = storeDir;
        this.fileUrl = fileUrl;
    }

    Commands.Reply prepare(PrepareReq req) {
        if (req.str_file_md5 == null || req.str_file_md5.isEmpty() || req.ui_file_size == null) {
            return new Commands.Reply(Commands.CODE_PARAM_INVALID, "The file's md5 and size are missing", null);
        }
        PrepareRsp.Builder rsp = new PrepareRsp.Builder();
        String name = storedName(req);
        if (new File(storeDir, name).isFile()) {
            rsp.str_exist_url = fileUrl.apply(name);
            return new Commands.Reply(Commands.CODE_FILE_EXISTS, "The file is there already", rsp.build().toByteArray());
        }
        String token = Long.toHexString(random.nextLong());
        tokens.put(token, req);
        rsp.str_token = token;
        rsp.ui_offset = 0;
        return new Commands.Reply(0, null, rsp.build().toByteArray());
    }

    Commands.Reply upload(Header header, byte[] body) throws IOException {
        ExtHeaderUpload ext = header.msg_ext_header == null ? null
                : header.msg_ext_header.getExtension(Ext_upload_api.msg_ext_header_upload);
        PrepareReq req = ext == null || ext.str_token == null ? null : tokens.remove(ext.str_token);
        if (req == null) {
            return new Commands.Reply(Commands.CODE_PARAM_INVALID, "Unknown upload token", null);
        }
        if (body.length != req.ui_file_size || !req.str_file_md5.equalsIgnoreCase(md5(body))) {
            return new Commands.Reply(Commands.CODE_PARAM_INVALID, "The file does not match its size and md5", null);
        }
        String name = storedName(req);
        File file = new File(storeDir, name);
        Files.write(file.toPath(), body);
        UploadRsp.Builder rsp = new UploadRsp.Builder();
        rsp.str_file_url = fileUrl.apply(name);
        uploads.add(new Upload(req, file, rsp.str_file_url));
        StandInServer.log("stored %s (app %s, %d bytes) as %s", req.str_file_name, req.ui_app_id, body.length, name);
        return new Commands.Reply(0, null, rsp.build().toByteArray());
    }

    /**
     * The files stored so far, oldest first.
     */
    public List<Upload> uploads() {
        synchronized (uploads) {
            return new ArrayList<Upload>(uploads);
        }
    }

    /**
     * The md5 with the extension of the file's name: the same content is the same file.
     */
    private static String storedName(PrepareReq req) {
        String name = req.str_file_name == null ? "" : new File(req.str_file_name).getName();
        int dot = name.lastIndexOf('.');
        return req.str_file_md5.toLowerCase() + (dot > 0 ? name.substring(dot).toLowerCase() : "");
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
