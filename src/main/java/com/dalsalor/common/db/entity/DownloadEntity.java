/*
 * Holds one game download record as public mutable fields, each with a plain getter and setter
 * that neither checks nor converts. Progress is offset against total: for example, offset 5242880
 * of total 10485760 is half done, while total 0 gives no ratio, so a reader must check it before
 * dividing. Because the fields are public, code can change them without going through the setters.
 */
package com.dalsalor.common.db.entity;

/**
 * 一条游戏下载记录：下载地址、保存路径、进度（offset / total 字节）与状态。
 */
public class DownloadEntity {

    /**
     * A new record starts with 0 in every number and null in every string until set.
     */
    public int gameId;
    public String gameName;
    public String icon;
    public String url;
    public String md5;
    public String packageName;
    /** 安装包类型 */
    public int packageType;
    /** 平台 id */
    public int platformId;
    /** 1 表示这是游戏安装包 */
    public int isGame;
    /** 下载状态 */
    public int status;
    /** 已下载的字节数 */
    public long offset;
    /** 文件总字节数，未知时为 0 */
    public long total;
    /** 安装包保存路径 */
    public String path;

    public int getGameId() {
        return gameId;
    }

    /**
     * Setters store values as given, so a negative id or an offset beyond total is kept unchanged.
     */
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getIsGame() {
        return isGame;
    }

    public void setIsGame(int isGame) {
        this.isGame = isGame;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getOffset() {
        return offset;
    }

    /**
     * Nothing here ties offset to total; either may be set at any time and in any order.
     */
    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
