package gjj.upload.upload_api;

/**
 * Has no fields or methods, so it carries no state or behaviour.
 */
class PrepareRsp$1 {
}
