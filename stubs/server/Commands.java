package server;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import gjj.account.account_api.ApplyRetrieveReq;
import gjj.account.account_api.ApplyRetrieveRsp;
import gjj.account.account_api.GetMobileRegisterTokenReq;
import gjj.account.account_api.GetMobileRegisterTokenRsp;
import gjj.account.account_api.GetUserInfoRsp;
import gjj.account.account_api.IdType;
import gjj.account.account_api.LoginReq;
import gjj.account.account_api.LoginRsp;
import gjj.account.account_api.RegisterByMobileReq;
import gjj.account.account_api.RegisterByMobileRsp;
import gjj.account.account_api.RetrievePasswordReq;
import gjj.account.account_api.RetrievePasswordRsp;
import gjj.account.account_api.UserInfo;
import gjj.account.account_api.VerifyRetrieveReq;
import gjj.account.account_api.VerifyRetrieveRsp;
import gjj.common.Header;
import gjj.common.HeaderType;
import gjj.common.Signature;
import gjj.common.SignatureType;
import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppGetConfigRsp;
import gjj.config.config_api.AppLogConfig;
import gjj.config.config_api.AppPhotoDownloadConfig;
import gjj.config.config_api.AppPhotoUploadConfig;
import gjj.config.config_api.AppReportConfig;
import gjj.config.config_api.AppSourceIpTable;
import gjj.config.config_api.AppStandardTable;
import gjj.config.config_api.CheckUpgradeRsp;
import gjj.config.config_api.UpgradeType;
import gjj.common.Version;
import gjj.erp.portal.album.album_portal.Album;
import gjj.erp.portal.album.album_portal.GetRecentlyAlbumListByCategoryReq;
import gjj.erp.portal.album.album_portal.GetRecentlyAlbumListByCategoryRsp;
import gjj.erp.portal.album.album_portal.TimeDirection;
import gjj.erp.portal.image.image_portal.Image;
import gjj.monitor.monitor_api.AppReportReq;
import gjj.monitor.monitor_api.AppReportRsp;
import gjj.session.session_api.HeartbeatRsp;
import gjj.session.session_api.LogoutRsp;
import gjj.session.session_api.RefreshSkeyRsp;
import gjj.upload.upload_api.Ext_upload_api;
import gjj.upload.upload_api.PrepareReq;

import okio.ByteString;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The work of each command of the stand-in server, on the data files of its data folder: users.tsv,
 * albums.tsv, releases.tsv and config.properties. Sessions, new users, codes and reports live in
 * memory; uploaded files go to the store folder.
 */
public class Commands {

    public static final int CODE_AUTH_FAILED = 200100;
    public static final int CODE_TOKEN_EXPIRED = 200101;
    public static final int CODE_NOT_LOGGED_IN = 102001;
    public static final int CODE_PARAM_INVALID = 200104;
    public static final int CODE_CONFLICT = 102006;
    public static final int CODE_NOT_FOUND = 102005;
    public static final int CODE_FILE_EXISTS = 102001;
    public static final int CODE_UNKNOWN_COMMAND = 200000;
    private static final int SKEY_LIFETIME_SECONDS = 7 * 24 * 3600;
    /** The "All" of each home-tab filter (style, house type, area, colour): they match every album. */
    private static final List<Integer> ALL_CATEGORIES = Arrays.asList(11, 1, 27, 34);

    /**
     * An answer: i_code 0 with a body, or a code with its prompt.
     */
    public static final class Reply {
        final int code;
        final String prompt;
        final byte[] body;

        Reply(int code, String prompt, byte[] body) {
            this.code = code;
            this.prompt = prompt;
            this.body = body;
        }

        Header header(Header request) {
            Header.Builder header = new Header.Builder();
            header.ui_header_type = HeaderType.HEADER_TYPE_RSP.getValue();
            header.ui_seq = request.ui_seq;
            header.str_cmd = request.str_cmd;
            header.i_code = code;
            header.str_msg = code == 0 ? "ok" : prompt;
            header.str_prompt = code == 0 ? "" : prompt;
            return header.build();
        }
    }

    static final class User {
        String uid, mobile, email, password, nickname, aid;
        int avatarId;
        List<Integer> roles = new ArrayList<Integer>(), groups = new ArrayList<Integer>();
    }

    static final class Session {
        final String uid;
        final int expireTime;

        Session(String uid, int expireTime) {
            this.uid = uid;
            this.expireTime = expireTime;
        }
    }

    private final StandInServer server;
    private final File storeDir;
    private final Properties config = new Properties();
    private final List<User> users = new ArrayList<User>();
    private final List<String[]> albums = new ArrayList<String[]>();
    private final List<String[]> releases = new ArrayList<String[]>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<String, String>();
    private final List<AppReportReq> reports = Collections.synchronizedList(new ArrayList<AppReportReq>());
    private final Set<Integer> acknowledged = Collections.synchronizedSet(new HashSet<Integer>());
    private final SecureRandom random = new SecureRandom();
    /** Reads the messages and frame headers, with the upload header extension. */
    final Wire wire = new Wire(Ext_upload_api.class);
    public final UploadCommands uploads;

    Commands(StandInServer server, File dataDir, File storeDir) throws IOException {
        this.server = server;
        this.storeDir = storeDir;
        uploads = new UploadCommands(storeDir, this::fileUrl);
        try (Reader reader = new InputStreamReader(new FileInputStream(new File(dataDir, "config.properties")),
                StandardCharsets.UTF_8)) {
            config.load(reader);
        }
        for (String[] f : readTable(new File(dataDir, "users.tsv"))) {
            User user = new User();
            user.uid = f[0];
            user.mobile = f[1];
            user.email = f[2];
            user.password = f[3];
            user.nickname = f[4];
            user.avatarId = Integer.parseInt(f[5]);
            user.aid = f[6];
            user.roles = ints(f[7]);
            user.groups = ints(f[8]);
            users.add(user);
        }
        albums.addAll(readTable(new File(dataDir, "albums.tsv")));
        releases.addAll(readTable(new File(dataDir, "releases.tsv")));
    }

    /**
     * Does the command's work. Null when nothing is to be answered.
     */
    Reply handle(Header header, byte[] body) throws IOException {
        String cmd = header.str_cmd;
        StandInServer.log("%s seq %s uid %s", cmd, header.ui_seq, header.str_uid);
        if (header.ui_header_type != null && header.ui_header_type == HeaderType.HEADER_TYPE_RSP.getValue()) {
            // a client's answer to a push
            if ("access.SendOnlineNotice".equals(cmd) && header.i_code != null && header.i_code == 0) {
                acknowledged.add(header.ui_seq);
            }
            return null;
        }
        switch (cmd) {
            case "account.Login":
                return login(wire.parseFrom(body, LoginReq.class));
            case "account.GetMobileRegisterToken":
                return registerToken(wire.parseFrom(body, GetMobileRegisterTokenReq.class));
            case "account.RegisterByMobile":
                return register(wire.parseFrom(body, RegisterByMobileReq.class));
            case "account.GetUserInfo":
                return userInfo(header);
            case "account.ApplyRetrieve":
                return applyRetrieve(wire.parseFrom(body, ApplyRetrieveReq.class));
            case "account.VerifyRetrieve":
                return verifyRetrieve(wire.parseFrom(body, VerifyRetrieveReq.class));
            case "account.RetrievePassword":
                return retrievePassword(wire.parseFrom(body, RetrievePasswordReq.class));
            case "session.Logout":
                sessions.remove(skey(header));
                return ok(new LogoutRsp.Builder().build());
            case "session.Heartbeat":
                return ok(new HeartbeatRsp.Builder().build());
            case "session.RefreshSkey":
                return refreshSkey(header);
            case "config.AppGetConfig":
                return ok(config());
            case "config.CheckUpgrade":
                return checkUpgrade(header);
            case "erp.portal.album.GetRecentlyAlbumListByCategory":
                return albumList(wire.parseFrom(body, GetRecentlyAlbumListByCategoryReq.class));
            case "monitor.AppReport":
                reports.add(wire.parseFrom(body, AppReportReq.class));
                return ok(new AppReportRsp.Builder().build());
            case "upload.Prepare":
                return uploads.prepare(wire.parseFrom(body, PrepareReq.class));
            case "upload.Upload":
                return uploads.upload(header, body);
            default:
                return new Reply(CODE_UNKNOWN_COMMAND, "Unknown command " + cmd, null);
        }
    }

    private Reply login(LoginReq req) {
        User user = findUser(req.ui_type, req.str_id);
        String password = req.bt_password == null ? null : req.bt_password.utf8();
        if (user == null || !user.password.equals(password)) {
            return new Reply(CODE_AUTH_FAILED, "Wrong account or password", null);
        }
        LoginRsp.Builder rsp = new LoginRsp.Builder();
        rsp.str_uid = user.uid;
        rsp.msg_signature = newSession(user);
        rsp.rpt_ui_role_id = user.roles;
        rsp.rpt_ui_privilege_group = user.groups;
        return ok(rsp.build());
    }

    /**
     * Stands in for the SMS gateway: the code is printed, and kept for the number.
     */
    private Reply registerToken(GetMobileRegisterTokenReq req) {
        if (req.str_mobile == null || req.str_mobile.isEmpty()) {
            return new Reply(CODE_PARAM_INVALID, "Enter a mobile number", null);
        }
        if (findUser(IdType.ID_TYPE_MOBILE.getValue(), req.str_mobile) != null) {
            return new Reply(CODE_CONFLICT, "This mobile number is already registered", null);
        }
        issueCode(req.str_mobile);
        return ok(new GetMobileRegisterTokenRsp.Builder().build());
    }

    private Reply register(RegisterByMobileReq req) {
        String code = smsCodes.get(req.str_mobile);
        if (code == null || !code.equals(req.str_token)) {
            return new Reply(CODE_AUTH_FAILED, "Wrong verification code", null);
        }
        User user = new User();
        synchronized (users) {
            if (findUser(IdType.ID_TYPE_MOBILE.getValue(), req.str_mobile) != null) {
                return new Reply(CODE_CONFLICT, "This mobile number is already registered", null);
            }
            smsCodes.remove(req.str_mobile);
            user.uid = "u" + (10001 + users.size());
            user.mobile = req.str_mobile;
            user.email = "";
            user.password = req.bt_password == null ? "" : req.bt_password.utf8();
            user.nickname = req.str_nickname;
            user.aid = "";
            users.add(user);
        }
        RegisterByMobileRsp.Builder rsp = new RegisterByMobileRsp.Builder();
        rsp.str_uid = user.uid;
        rsp.msg_signature = newSession(user);
        return ok(rsp.build());
    }

    private Reply userInfo(Header header) {
        User user = sessionUser(header);
        if (user == null) {
            return noLogin(header);
        }
        GetUserInfoRsp.Builder rsp = new GetUserInfoRsp.Builder();
        rsp.msg_user_info = userInfo(user);
        return ok(rsp.build());
    }

    private Reply applyRetrieve(ApplyRetrieveReq req) {
        if (findUser(req.ui_type, req.str_id) == null) {
            return new Reply(CODE_NOT_FOUND, "No account with this id", null);
        }
        issueCode(req.str_id);
        return ok(new ApplyRetrieveRsp.Builder().build());
    }

    private Reply verifyRetrieve(VerifyRetrieveReq req) {
        for (Map.Entry<String, String> entry : smsCodes.entrySet()) {
            User user = findUser(req.ui_type, entry.getKey());
            if (user != null && entry.getValue().equals(req.str_token)) {
                VerifyRetrieveRsp.Builder rsp = new VerifyRetrieveRsp.Builder();
                rsp.msg_user_info = userInfo(user);
                return ok(rsp.build());
            }
        }
        return new Reply(CODE_AUTH_FAILED, "Wrong verification code", null);
    }

    private Reply retrievePassword(RetrievePasswordReq req) {
        User user = findUser(req.ui_type, req.str_id);
        String code = req.str_id == null ? null : smsCodes.get(req.str_id);
        if (user == null || code == null || !code.equals(req.str_token)) {
            return new Reply(CODE_AUTH_FAILED, "Wrong verification code", null);
        }
        smsCodes.remove(req.str_id);
        user.password = req.bt_password == null ? "" : req.bt_password.utf8();
        sessions.values().removeIf(session -> session.uid.equals(user.uid));
        return ok(new RetrievePasswordRsp.Builder().build());
    }

    private Reply refreshSkey(Header header) {
        User user = sessionUser(header);
        if (user == null) {
            return noLogin(header);
        }
        sessions.remove(skey(header));
        RefreshSkeyRsp.Builder rsp = new RefreshSkeyRsp.Builder();
        rsp.msg_signature = newSession(user);
        return ok(rsp.build());
    }

    /**
     * The newest release when its build is above the client's, else UPGRADE_TYPE_NONE.
     */
    private Reply checkUpgrade(Header header) {
        int clientBuild = 0;
        if (header.msg_client_info != null && header.msg_client_info.msg_version != null
                && header.msg_client_info.msg_version.ui_build_version != null) {
            clientBuild = header.msg_client_info.msg_version.ui_build_version;
        }
        CheckUpgradeRsp.Builder rsp = new CheckUpgradeRsp.Builder();
        rsp.ui_upgrade_type = UpgradeType.UPGRADE_TYPE_NONE.getValue();
        String[] newest = null;
        synchronized (releases) {
            for (String[] release : releases) {
                if (newest == null || Integer.parseInt(release[0]) > Integer.parseInt(newest[0])) {
                    newest = release;
                }
            }
        }
        if (newest != null && Integer.parseInt(newest[0]) > clientBuild) {
            rsp.ui_upgrade_type = Integer.parseInt(newest[6]);
            rsp.str_name = newest[2];
            rsp.str_description = newest[3];
            rsp.ui_package_size = Integer.parseInt(newest[4]);
            rsp.ui_release_time = Integer.parseInt(newest[5]);
            rsp.str_url = httpBase() + "/upgrade/" + newest[2];
            String[] parts = newest[1].split("\\.");
            Version.Builder version = new Version.Builder();
            version.ui_build_version = Integer.parseInt(newest[0]);
            version.ui_major_version = parts.length > 0 ? Integer.parseInt(parts[0]) : 0;
            version.ui_minor_version = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            version.ui_revision_version = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
            rsp.msg_version = version.build();
        }
        return ok(rsp.build());
    }

    /**
     * Albums of the asked categories (all when none but the filters' "All"), newest first; with a
     * create time, only those created before it (EARLY) or after it (LATE); at most ui_num.
     */
    private Reply albumList(GetRecentlyAlbumListByCategoryReq req) {
        List<String[]> found = new ArrayList<String[]>();
        List<Integer> asked = new ArrayList<Integer>();
        if (req.rpt_int_category_id != null) {
            asked.addAll(req.rpt_int_category_id);
            asked.removeAll(ALL_CATEGORIES);
        }
        for (String[] album : albums) {
            int category = Integer.parseInt(album[1]);
            int created = Integer.parseInt(album[2]);
            if (!asked.isEmpty() && !asked.contains(category)) {
                continue;
            }
            if (req.ui_album_create_time != null && req.ui_album_create_time != 0) {
                boolean late = req.ui_time_direction != null && req.ui_time_direction == TimeDirection.LATE.getValue();
                if (late ? created <= req.ui_album_create_time : created >= req.ui_album_create_time) {
                    continue;
                }
            }
            found.add(album);
        }
        found.sort((a, b) -> Integer.compare(Integer.parseInt(b[2]), Integer.parseInt(a[2])));
        int max = req.ui_num == null ? found.size() : Math.min(req.ui_num, found.size());
        List<Album> list = new ArrayList<Album>();
        for (String[] f : found.subList(0, max)) {
            Album.Builder album = new Album.Builder();
            album.ui_id = Integer.parseInt(f[0]);
            album.ui_create_time = Integer.parseInt(f[2]);
            album.str_title = f[3];
            album.ui_cover_width = Integer.parseInt(f[4]);
            album.ui_cover_height = Integer.parseInt(f[5]);
            album.str_cover_image_url = imageUrl(f[0] + "-0");
            List<Image> images = new ArrayList<Image>();
            for (int i = 1; i <= Integer.parseInt(f[6]); i++) {
                Image.Builder image = new Image.Builder();
                image.ui_id = album.ui_id * 100 + i;
                image.str_title = f[3] + " " + i;
                image.str_url = imageUrl(f[0] + "-" + i);
                images.add(image.build());
            }
            album.rpt_msg_album_images = images;
            list.add(album.build());
        }
        GetRecentlyAlbumListByCategoryRsp.Builder rsp = new GetRecentlyAlbumListByCategoryRsp.Builder();
        rsp.rpt_msg_album = list;
        return ok(rsp.build());
    }

    /**
     * What the HTTP port serves under path: /images/ALBUM-N.png (a plain picture), /files/NAME
     * (uploaded), /upgrade/NAME (the package of a release). Null when there is nothing.
     */
    byte[] httpContent(String path) throws IOException {
        // the avatars (/app/www/img/user_photo/photoN.jpg) are plain pictures too
        if (path.startsWith("/images/") && path.endsWith(".png") || path.startsWith("/app/www/img/user_photo/")) {
            // The picture is generated rather than stored: every image or avatar path gives a
            // 64x48 PNG of a single colour, whose hue comes from the low 8 bits of the path's hash
            // code, so the same path always yields the same picture.
            int hue = path.hashCode();
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            Color color = Color.getHSBColor((hue & 0xff) / 255f, 0.4f, 0.9f);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, color.getRGB());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        }
        if (path.startsWith("/files/")) {
            File file = new File(storeDir, new File(path).getName());
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        }
        if (path.startsWith("/upgrade/")) {
            String name = new File(path).getName();
            synchronized (releases) {
                for (String[] release : releases) {
                    if (release[2].equals(name)) {
                        // An upgrade package is not a real APK here: it is release[4] bytes
                        // (614400 for a published release), each set to the first character of the
                        // build number.
                        byte[] content = new byte[Integer.parseInt(release[4])];
                        Arrays.fill(content, (byte) release[0].charAt(0));
                        return content;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The config of config.properties with this server's address and ports.
     */
    AppGetConfigRsp config() {
        return config(server.getAccessPort(), server.getUploadPort(), server.getHttpPort());
    }

    AppGetConfigRsp config(int accessPort, int uploadPort, int httpPort) {
        List<String> hosts = Collections.singletonList(StandInServer.HOST);
        AppAccessConfig.Builder access = new AppAccessConfig.Builder();
        access.ui_heartbeat_interval = intValue("access.heartbeat_interval");
        access.ui_timeout = intValue("access.timeout");
        access.ui_retry_times = intValue("access.retry_times");
        access.rpt_msg_server_ip = hosts;
        access.ui_port = accessPort;

        AppStandardTable.Builder standard = new AppStandardTable.Builder();
        standard.ui_timeout = intValue("upload.timeout");
        standard.ui_retry_times = intValue("upload.retry_times");
        standard.ui_retry_interval = intValue("upload.retry_interval");
        standard.ui_max_concurrency = intValue("upload.max_concurrency");
        AppPhotoUploadConfig.Builder upload = new AppPhotoUploadConfig.Builder();
        upload.b_auto_wifi = Boolean.valueOf(config.getProperty("upload.auto_wifi"));
        upload.rpt_msg_standard = Collections.singletonList(standard.build());
        upload.rpt_msg_support_photo_type = Arrays.asList(config.getProperty("upload.photo_types").split(","));
        upload.ui_max_width = intValue("upload.max_width");
        upload.ui_max_height = intValue("upload.max_height");
        upload.ui_max_size = intValue("upload.max_size");
        upload.rpt_msg_ip = hosts;
        upload.ui_port = uploadPort;

        AppSourceIpTable.Builder ipTable = new AppSourceIpTable.Builder();
        ipTable.str_domain = config.getProperty("download.image_domain");
        ipTable.str_ip = StandInServer.HOST + ":" + httpPort;
        AppPhotoDownloadConfig.Builder download = new AppPhotoDownloadConfig.Builder();
        // the avatars' host: its URLs name no port, so the address carries the HTTP port
        AppSourceIpTable.Builder avatarTable = new AppSourceIpTable.Builder();
        avatarTable.str_domain = config.getProperty("download.avatar_domain");
        avatarTable.str_ip = StandInServer.HOST + ":" + httpPort;
        download.rpt_msg_ip_domain = Arrays.asList(ipTable.build(), avatarTable.build());
        download.ui_retry_times = intValue("download.retry_times");
        download.ui_max_concurrency = intValue("download.max_concurrency");

        AppLogConfig.Builder log = new AppLogConfig.Builder();
        log.ui_level = intValue("log.level");
        log.ui_max_keep_days = intValue("log.max_keep_days");
        log.ui_max_size = intValue("log.max_size");

        AppReportConfig.Builder report = new AppReportConfig.Builder();
        report.ui_frequency = intValue("report.frequency");
        report.ui_count = intValue("report.count");
        report.ui_interval = intValue("report.interval");
        AppReportConfig reportConfig = report.build();

        AppGetConfigRsp.Builder rsp = new AppGetConfigRsp.Builder();
        rsp.ui_config_version = intValue("version");
        rsp.msg_access_config = access.build();
        rsp.msg_photo_upload_config = upload.build();
        rsp.msg_photo_download_config = download.build();
        rsp.msg_log_config = log.build();
        rsp.msg_photo_upload_report_config = reportConfig;
        rsp.msg_photo_download_report_config = reportConfig;
        rsp.msg_click_report_config = reportConfig;
        rsp.msg_biz_report_config = reportConfig;
        return rsp.build();
    }

    /**
     * Publishes a release with the given build number, version name and description.
     */
    public void publishRelease(int build, String version, String description) {
        String[] release = {String.valueOf(build), version, "gallery-" + version + ".apk", description, "614400",
                String.valueOf(System.currentTimeMillis() / 1000), String.valueOf(UpgradeType.UPGRADE_TYPE_GENERIC.getValue())};
        releases.add(release);
        StandInServer.log("published release %s (%s)", build, version);
    }

    /**
     * The last code sent by "SMS" to a mobile number or account id.
     */
    public String lastCode(String id) {
        return smsCodes.get(id);
    }

    public List<AppReportReq> reports() {
        return reports;
    }

    public boolean isAcknowledged(int pushSeq) {
        return acknowledged.contains(pushSeq);
    }

    /**
     * Whether this skey is a live session.
     */
    public boolean hasSession(String skey) {
        Session session = skey == null ? null : sessions.get(skey);
        return session != null && session.expireTime >= System.currentTimeMillis() / 1000;
    }

    private void issueCode(String id) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(id, code);
        StandInServer.log("SMS to %s: your code is %s", id, code);
    }

    private Signature newSession(User user) {
        String skey = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        int expire = (int) (System.currentTimeMillis() / 1000) + SKEY_LIFETIME_SECONDS;
        sessions.put(skey, new Session(user.uid, expire));
        byte[] sign = new byte[16];
        random.nextBytes(sign);
        Signature.Builder signature = new Signature.Builder();
        signature.ui_type = SignatureType.SIGNATURE_SKEY.getValue();
        signature.str_skey = skey;
        signature.ui_expire_time = expire;
        signature.bt_sign = ByteString.of(sign);
        return signature.build();
    }

    private static String skey(Header header) {
        return header.msg_signature == null || header.msg_signature.str_skey == null ? "" : header.msg_signature.str_skey;
    }

    private User sessionUser(Header header) {
        Session session = sessions.get(skey(header));
        if (session == null || session.expireTime < System.currentTimeMillis() / 1000
                || !session.uid.equals(header.str_uid)) {
            return null;
        }
        synchronized (users) {
            for (User user : users) {
                if (user.uid.equals(session.uid)) {
                    return user;
                }
            }
        }
        return null;
    }

    /**
     * A request that needs a login: with none at all it is not logged in; a login that the server
     * does not know or that has expired is to be cleared (200101).
     */
    private static Reply noLogin(Header header) {
        if ((header.str_uid == null || header.str_uid.isEmpty()) && skey(header).isEmpty()) {
            return new Reply(CODE_NOT_LOGGED_IN, "Please log in", null);
        }
        return new Reply(CODE_TOKEN_EXPIRED, "Please log in again", null);
    }

    private User findUser(Integer idType, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        synchronized (users) {
            for (User user : users) {
                boolean email = idType != null && idType == IdType.ID_TYPE_EMAIL.getValue();
                if (id.equals(email ? user.email : user.mobile)) {
                    return user;
                }
            }
        }
        return null;
    }

    private UserInfo userInfo(User user) {
        UserInfo.Builder info = new UserInfo.Builder();
        info.str_uid = user.uid;
        info.str_mobile = user.mobile;
        info.str_bind_mobile = user.mobile;
        info.str_email = user.email;
        info.str_nickname = user.nickname;
        info.ui_avatar_id = user.avatarId;
        info.ui_status = 0;
        info.rpt_str_aid = user.aid.isEmpty() ? Collections.<String>emptyList() : Collections.singletonList(user.aid);
        return info.build();
    }

    /**
     * On the image host of the config, which its photo-download section maps to this server.
     */
    private String imageUrl(String name) {
        return "http://" + config.getProperty("download.image_domain") + "/images/" + name + ".png";
    }

    private String fileUrl(String name) {
        return httpBase() + "/files/" + name;
    }

    private String httpBase() {
        return "http://" + StandInServer.HOST + ":" + (server != null ? server.getHttpPort() : StandInServer.DEFAULT_HTTP_PORT);
    }

    private Integer intValue(String key) {
        return Integer.valueOf(config.getProperty(key).trim());
    }

    private static Reply ok(Message body) {
        return new Reply(0, null, body.toByteArray());
    }

    private static List<Integer> ints(String text) {
        List<Integer> list = new ArrayList<Integer>();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                list.add(Integer.parseInt(part.trim()));
            }
        }
        return list;
    }

    private static List<String[]> readTable(File file) throws IOException {
        List<String[]> rows = new ArrayList<String[]>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t", -1));
            }
        }
        return rows;
    }
}
