package com.alteza.common.lib.datadroid.requestmanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.alteza.common.lib.protocol.PacketCodec;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.TreeSet;

/**
 * One business request: its command path, its parameters and its cache settings. It travels to the
 * request service as a Parcelable. The request id is taken from the packet sequence at creation and
 * is sent as the header's ui_seq, so it is unique and never 0.
 */
public final class Request implements Parcelable {

    /**
     * Used when setCacheExpireTime was never called, in seconds (one day).
     */
    private static final int DEFAULT_CACHE_EXPIRE_TIME = 60 * 60 * 24;

    private String requestPath;
    private final int requestId;
    /**
     * 1 cache only, 2 network without writing the cache, 4 cache then network, 5 network on a
     * cache miss; other values go to the network and write the cache (see GjjOperation.execute).
     */
    private int cachePolicy = 0;
    private int cacheExpireTime = DEFAULT_CACHE_EXPIRE_TIME;
    private final Bundle params;

    public Request(String requestPath) {
        this(requestPath, PacketCodec.nextSequence(), new Bundle());
    }

    private Request(String requestPath, int requestId, Bundle params) {
        this.requestPath = requestPath;
        this.requestId = requestId;
        this.params = params;
    }

    /**
     * Sets the command path, e.g. "account.Login".
     */
    public void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }

    public String getRequestPath() {
        return requestPath;
    }

    public String getRequestName() {
        return requestPath;
    }

    public String getRequestType() {
        return requestPath;
    }

    public String getHeaderInfo() {
        return requestPath;
    }

    public int getRequestId() {
        return requestId;
    }

    public int getSeqId() {
        return requestId;
    }

    /**
     * Sets the cache policy.
     */
    public void setCachePolicy(int cachePolicy) {
        this.cachePolicy = cachePolicy;
    }

    /**
     * Sets how long a cached reply stays valid, in seconds.
     */
    public void setCacheExpireTime(int cacheExpireTime) {
        this.cacheExpireTime = cacheExpireTime;
    }

    public int getCachePolicy() {
        return cachePolicy;
    }

    public int getCacheExpireTime() {
        return cacheExpireTime;
    }

    /**
     * The same path with the same parameters gives the same key, in every process and launch.
     */
    public int getCacheKey() {
        StringBuilder sb = new StringBuilder(requestPath);
        for (String key : new TreeSet<String>(params.keySet())) {
            Object value = params.get(key);
            if (value instanceof int[]) {
                value = Arrays.toString((int[]) value);
            } else if (value instanceof byte[]) {
                value = Arrays.toString((byte[]) value);
            } else {
                value = keyValue(value);
            }
            sb.append('&').append(key).append('=').append(value);
        }
        return sb.toString().hashCode();
    }

    /**
     * A Serializable value whose class keeps Object's toString is keyed by its serialized form.
     */
    private static Object keyValue(Object value) {
        if (value instanceof Serializable) {
            try {
                if (value.getClass().getMethod("toString").getDeclaringClass() == Object.class) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    ObjectOutputStream out = new ObjectOutputStream(bytes);
                    out.writeObject(value);
                    out.close();
                    return Arrays.toString(bytes.toByteArray());
                }
            } catch (Exception e) {
                return value;
            }
        }
        return value;
    }

    public void put(String key, int value) {
        params.putInt(key, value);
    }

    public void put(String key, String value) {
        params.putString(key, value);
    }

    public void put(String key, int[] value) {
        params.putIntArray(key, value);
    }

    public void put(String key, byte[] value) {
        params.putByteArray(key, value);
    }

    public void put(String key, Serializable value) {
        params.putSerializable(key, value);
    }

    public void put(String key, boolean value) {
        params.putBoolean(key, value);
    }

    public int getInt(String key) {
        return params.getInt(key);
    }

    public String getString(String key) {
        return params.getString(key);
    }

    public int[] getIntArray(String key) {
        return params.getIntArray(key);
    }

    public byte[] getByteArray(String key) {
        return params.getByteArray(key);
    }

    public Serializable getSerializable(String key) {
        return params.getSerializable(key);
    }

    public long getLong(String key) {
        return params.getLong(key);
    }

    public boolean getBoolean(String key) {
        return params.getBoolean(key);
    }

    /**
     * The receiving process must read Serializable parameters with its own class loader.
     */
    public void setClassLoader(ClassLoader classLoader) {
        params.setClassLoader(classLoader);
    }

    /**
     * Two Request objects are one request when they carry the same id, also after a trip
     * through a Parcel.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Request && ((Request) o).requestId == requestId;
    }

    @Override
    public int hashCode() {
        return requestId;
    }

    @Override
    public String toString() {
        return "Request{" + requestPath + ", id=" + requestId + ", cachePolicy=" + cachePolicy + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestPath);
        dest.writeInt(requestId);
        dest.writeInt(cachePolicy);
        dest.writeInt(cacheExpireTime);
        dest.writeBundle(params);
    }

    public static final Creator<Request> CREATOR = new Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel in) {
            String path = in.readString();
            int id = in.readInt();
            int cachePolicy = in.readInt();
            int cacheExpireTime = in.readInt();
            Request request = new Request(path, id, in.readBundle(Request.class.getClassLoader()));
            request.cachePolicy = cachePolicy;
            request.cacheExpireTime = cacheExpireTime;
            return request;
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };
}
