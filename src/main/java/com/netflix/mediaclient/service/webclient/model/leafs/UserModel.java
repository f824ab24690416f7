/*
 * Holds a user's guid, profile name, non-member flag and membership status, built either from
 * fields or from a JSON string. toString writes the same keys the string constructor reads, so a
 * saved string can be parsed back into an equal model.
 */
package com.netflix.mediaclient.service.webclient.model.leafs;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.servicemgr.interface_.user.User;
import com.netflix.mediaclient.util.StringUtils;
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserModel implements User {
    private String userGuid;
    private String profileName;
    private boolean nonMember;
    private MembershipStatus membershipStatus;

    /**
     * A null or empty string parses as an empty object, which gives a null guid and name,
     * nonMember true and status UNKNOWN__.
     */
    public UserModel(String gate) {
        JSONObject jSONObject;
        try {
            jSONObject = StringUtils.isEmpty(gate) ? new JSONObject() : new JSONObject(gate);
            this.userGuid = jSONObject.isNull("userGuid") ? null : jSONObject.getString("userGuid");
            this.profileName = jSONObject.isNull("profileName") ? null : jSONObject.getString("profileName");
            if (jSONObject.isNull("isNonMember")) {
                // A missing or null isNonMember value counts as a non-member.
                this.nonMember = true;
            } else {
                this.nonMember = jSONObject.getBoolean("isNonMember");
            }
            String status = jSONObject.isNull("membershipStatus") ? null : jSONObject.getString("membershipStatus");
            // An absent status becomes UNKNOWN__, so after a successful parse this field is never
            // null.
            this.membershipStatus = status != null ? MembershipStatus.Companion.safeValueOf(status) : MembershipStatus.UNKNOWN__;
        } catch (JSONException e) {
            // Malformed input is only logged, not thrown. Fields set before the failure keep their
            // values, and the rest stay at Java defaults (null, false).
            Log.error("User", "failed to create json string=" + gate + " exception =" + e);
        }
    }

    public UserModel(String userGuid, String profileName, boolean nonMember, MembershipStatus membershipStatus) {
        this.userGuid = userGuid;
        this.profileName = profileName;
        this.nonMember = nonMember;
        this.membershipStatus = membershipStatus;
    }

    @Override
    public final MembershipStatus getMembershipStatus() {
        return this.membershipStatus;
    }

    @Override
    public final String getProfileName() {
        return this.profileName;
    }

    @Override
    public final String getUserGuid() {
        return this.userGuid;
    }

    @Override
    public final boolean isNonMember() {
        return this.nonMember;
    }

    @Override
    public final String toString() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("userGuid", getUserGuid());
            // org.json drops a key whose value is null, so a null guid or name is left out and
            // reads back as null.
            jSONObject.put("profileName", getProfileName());
            jSONObject.put("isNonMember", isNonMember());
            // A null status is left out, and the string constructor reads it back as UNKNOWN__.
            if (this.membershipStatus != null) {
                jSONObject.put("membershipStatus", this.membershipStatus.getRawValue());
            }
        } catch (JSONException e) {
            Log.error("User", "failed in json string " + e);
        }
        Log.debug("User", "user string= %s", jSONObject);
        return jSONObject.toString();
    }
}
