/* Stand-in for the native game library (the cocos2d-x game is not rebuilt here): it implements
 * Game's native methods and prints what the game received. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_notifyItemBought(JNIEnv *env, jclass cls, jint item) {
    printf("native game: item %d bought\n", item);
    fflush(stdout);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_notifyShowOurBigAd(JNIEnv *env, jclass cls, jint type) {
    printf("native game: show our big ad, type %d\n", type);
    fflush(stdout);
}
