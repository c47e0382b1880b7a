/*
 * Package-private class with an empty body; it holds no state or behaviour.
 */
package gjj.construct.construct_api;

class AddScenePhotoRsp$1 {
}
