// Stand-in for JPush's TagAliasCallback (cn.jpush.android.api), which no registry serves. It is
// not the library.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
