/*
 * Relative endpoint names for the server API, grouped by feature into static nested holders of
 * String constants. Nothing here builds a URL, so callers join each name onto a base address
 * themselves. Some values repeat across groups, such as cancel_collect and material_font. Each
 * copy is its own literal, so editing one leaves the other unchanged.
 */
package com.evmelor.tucao.api2;

public final class ApiPaths {
    /**
     * Endpoints that change follow state or the signed-in account, including login, registration,
     * profile edits and password change.
     */
    public static final class AccountPaths {
        public static final String SET_FOLLOW = "set_follow";                 //关注
        public static final String CANCEL_FOLLOW = "cancel_follow";           //取消关注
        public static final String MOBILE_LOGIN = "mobile_login";             //登录
        public static final String MOBILE_REGISTER = "mobile_register";       //注册
        public static final String WECHAT_USER = "wechat_user";               //微信

        public static final String CLSMS = "clsms";
        public static final String VERIFY = "verify";                         //验证

        public static final String UPDATE_USER = "update_user";               //修改用户信息
        public static final String CHANGE_PASSWORD = "change_password";       //修改密码
    }

    public static final class UserInfoPaths {
        public static final String GET_OTHER_INFO = "get_other_info";         //获取用户信息
        public static final String GET_MAKE_IMG = "get_make_img";             //获取用户发布列表
        public static final String GET_FOLLOW = "get_follow";                 //获取用户关注列表
        public static final String USER_UPLOADS = "user_uploads";
    }

    public static final class HomePaths {
        public static final String HUATI = "huati";
        public static final String HOME = "home";
        public static final String SHARE = "share";
    }

    public static class CollectPaths {
        /**
         * This is the only constant here that ends with a question mark, so a caller appends
         * key=value pairs directly without adding another separator.
         */
        public static final String GET_USER_COLLECT = "get_user_collect?";    //后面加参数
        /**
         * Same string as UserPaths.CANCEL_COLLECT; either constant reaches the same endpoint.
         */
        public static final String CANCEL_COLLECT = "cancel_collect"; //取消收藏
    }

    public static final class MakePaths {
        public static final String GET_MAKE = "get_make";       //获取制作数据
        public static final String MATERIAL_PICTURE = "material_picture";
    }

    /**
     * Actions the current user takes on a post, such as collect, praise, comment and delete, plus
     * a few list queries.
     */
    public static final class UserPaths {
        public static final String GET_FOLLOW_LIST = "get_follow_list";
        public static final String MAKE_COLLECT = "make_collect";             //收藏
        public static final String CANCEL_COLLECT = "cancel_collect";     //取消收藏
        public static final String SET_PRAISE = "set_praise";                 //点赞
        public static final String CANCEL_PRAISE = "cancel_praise";           //取消点赞
        public static final String GET_PICTURE = "get_picture";               //获取作品
        public static final String SET_COMMENTS = "set_comments";             //评论
        public static final String SET_ALT = "set_alt";
        public static final String USER_MAKE_IMG = "user_make_img";
        public static final String DEL_MAKE_IMG = "del_make_img";
    }

    public static final class MaterialPaths {
        public static final String MATERIAL_TEXT = "material_text";
        /**
         * Same literal as FontPaths.MATERIAL_FONT; changing one does not change the other.
         */
        public static final String MATERIAL_FONT = "material_font";
    }

    public static class FeedbackPaths {
        public static final String FEEDBACK = "feedback";
    }

    public static class FontPaths {
        public static final String MATERIAL_FONT = "material_font";
    }

    /**
     * Notification endpoints: list, mark one or all as read, delete, and fetch the count.
     */
    public static final class InformPaths {
        public static final String GET_INFORM = "get_inform";
        public static final String READ_INFORM = "read_inform";
        public static final String READ_ALL_INFORM = "read_all_inform";
        public static final String DELETE_INFORM = "delete_inform";
        public static final String GET_INFORM_NUMBER = "get_inform_number";
    }

}
