package app.menu;

import app.response.Response;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedState extends UiState {
    public final Response response;

    public LoadedState(Response response) {
        this.response = response;
    }

    public String toString() {
        return "Loaded(response=" + this.response + ")";
    }

    /**
     * Hashes by the response's id while equals compares whole responses, so equal responses must
     * share an id.
     */
    public int hashCode() {
        return this.response.getId().hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        return Intrinsics.areEqual(this.response, ((LoadedState) obj).response);
    }
}
