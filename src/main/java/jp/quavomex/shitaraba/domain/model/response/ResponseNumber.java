/*
 * Wraps a response number as an ordered value type, compared and hashed by the int itself.
 */
package jp.quavomex.shitaraba.domain.model.response;

import app.response.ResponseNumberCompanion;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ResponseNumber implements Comparable, Serializable {

    public static final ResponseNumberCompanion Companion = new ResponseNumberCompanion();
    public final int value;

    public ResponseNumber(int i) {
        this.value = i;
    }

    public String toString() {
        return String.valueOf(this.value);
    }

    public int hashCode() {
        // The number is its own hash, so equal numbers hash equally without extra work.
        return this.value;
    }

    public boolean equals(Object other) {
        if (other instanceof ResponseNumber) {
            if (this.value == ((ResponseNumber) other).value) {
                return true;
            }
        }
        return false;
    }

    @Override  // java.lang.Comparable
    public int compareTo(Object other) {
        return Intrinsics.compare(this.value, ((ResponseNumber) other).value);
    }
}
