// Stand-in for Umeng update's UpdateResponse (com.umeng.update), which no registry serves. The app
// reads none of its members. It is not the library.
package com.umeng.update;

public class UpdateResponse {
}
