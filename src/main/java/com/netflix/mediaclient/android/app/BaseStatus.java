/*
 * Shared base for Status implementations. It holds a status code that subclasses assign and an
 * optional Throwable cause. The retry and notify flags are delegated to the StatusCode. Equality
 * requires the same code and the very same cause object.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.android.volley.VolleyError;
import com.netflix.mediaclient.StatusCode;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class BaseStatus implements Status {
    /**
     * Subclasses assign this, as ImmutableStatus does in its constructor. If it is left null,
     * isRetryable and isNotified throw NullPointerException.
     */
    protected StatusCode statusCode;
    private Throwable cause;

    /**
     * @param volleyError Volley error
     */
    public final void setCauseFromVolley(VolleyError volleyError) {
        // This stores the Volley error's own cause, not the error itself. For example, a
        // VolleyError wrapping an IOException stores the IOException.
        cause = volleyError.getCause();
    }

    public final Throwable getCause() {
        return cause;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseStatus)) {
            return false;
        }
        BaseStatus volleyStatus = (BaseStatus) obj;
        // The cause is compared with ==, so two statuses holding equal but distinct Throwable
        // objects are not equal.
        if (this.statusCode == volleyStatus.statusCode) {
            return this.cause == volleyStatus.cause;
        } else {
            return false;
        }
    }

    /**
     * @param throwable Throwable
     */
    public final void setCause(Throwable throwable) {
        // A null argument is ignored, so an existing cause is never cleared here.
        if (null != throwable) {
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            cause = throwable;
        }
    }

    @Override
    public final boolean isRetryable() {
        return this.statusCode.isRetryable();
    }

    @Override
    public final boolean isNotified() {
        return this.statusCode.isNotified();
    }

    @Override
    public final StatusCode getStatusCode() {
        return this.statusCode;
    }
}
