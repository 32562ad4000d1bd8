/* native-lib: the settings behind utils/ExtensionFunctions.kt's external functions.
 * Each returns a Java system property, read at call time, with a default on this machine (loopback). */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *key, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, key),
                                                    (*env)->NewStringUTF(env, fallback));
}

#define SETTING(name, key, fallback) \
    JNIEXPORT jstring JNICALL Java_com_dradera_ampersand_utils_ExtensionFunctionsKt_##name(JNIEnv *env, jclass cls) { \
        return setting(env, key, fallback); \
    }

SETTING(getBaseUrl, "ampersand.baseUrl", "http://127.0.0.1:8080/")
SETTING(getClientId, "ampersand.clientId", "ampersand-local")
SETTING(getClientSecret, "ampersand.clientSecret", "ampersand-local-secret")
SETTING(getSignalRBaseUrl, "ampersand.signalRBaseUrl", "http://127.0.0.1:8080/signalr")
SETTING(getSignalRLiveUrl, "ampersand.signalRLiveUrl", "http://127.0.0.1:8080/live")
SETTING(getImageBaseUrl, "ampersand.imageBaseUrl", "http://127.0.0.1:8080/")
