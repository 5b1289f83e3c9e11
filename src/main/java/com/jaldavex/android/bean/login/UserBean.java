/*
 * Carries one user's account record: identifiers, contact details, profile text, login and binding
 * flags, and the session key. There are two identifiers, id and userId, and getId merges them by
 * falling back to userId when id is 0. The isBind and isNewUser flags are ints whose unset value
 * is 0. Apart from getId, every member is a plain accessor with no checks.
 */
package com.jaldavex.android.bean.login;

public class UserBean {

    private int activitytag;

    /**
     * 头像
     */
    private String avatarAddress;

    private String code;

    /**
     * 用户邮箱
     */
    private String email;

    /**
     * 用户英文名
     */
    private String englishName;

    /**
     * 用户唯一标识
     */
    private long id;

    /**
     * 是否绑定手机号
     */
    private int isBindMobile;

    /**
     * 是否绑定QQ
     */
    private int isBindQq;

    /**
     * 是否绑定微信号
     */
    private int isBindWeChat;

    /**
     * 是否新用户
     */
    private int isNewUser;

    /**
     * loginType is a plain int with no set of values defined here. It reads 0 when never set.
     */
    private int loginType;

    /**
     * 手机号
     */
    private String mobileNo;

    /**
     * 昵称
     */
    private String nickName;

    /**
     * 密码
     */
    private String password;

    /**
     * 真实姓名
     */
    private String realname;

    /**
     * 用户sessionKey
     */
    private String sessionKey;

    /**
     * 用户性别
     */
    private String sex;

    /**
     * 签名
     */
    private String signature;

    /**
     * 更新时间
     */
    private String updateDate;

    /**
     * 用户Id
     */
    private long userId;

    /**
     * 用户名
     */
    private String userName;

    public int getActivitytag() {
        return activitytag;
    }

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public String getEnglishName() {
        return englishName;
    }

    /**
     * id 为 0 时返回 userId
     */
    public Long getId() {
        // The long result is boxed to Long and can never be null, since both sources are
        // primitive. For example, id 0 with userId 42 gives 42; id 7 gives 7 whatever userId
        // holds; both 0 gives 0.
        return id == 0 ? getUserId() : id;
    }

    public int getIsBindMobile() {
        return isBindMobile;
    }

    public int getIsBindQq() {
        return isBindQq;
    }

    public int getIsBindWeChat() {
        return isBindWeChat;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPassword() {
        return password;
    }

    public String getRealname() {
        return realname;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Unlike getId, this returns userId as stored, with no fallback to id.
     */
    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setActivitytag(int activitytag) {
        this.activitytag = activitytag;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    /**
     * Overloaded setId: a primitive long argument picks this version, and a Long object picks the
     * next one.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * The Long is unboxed into the primitive field, so a null argument throws
     * NullPointerException. Passing 0 makes getId fall back to userId.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * isBindMobile, isBindQq and isBindWeChat are independent int flags. Nothing here keeps them
     * consistent with mobileNo or any other field.
     */
    public void setIsBindMobile(int isBindMobile) {
        this.isBindMobile = isBindMobile;
    }

    public void setIsBindQq(int isBindQq) {
        this.isBindQq = isBindQq;
    }

    public void setIsBindWeChat(int isBindWeChat) {
        this.isBindWeChat = isBindWeChat;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
