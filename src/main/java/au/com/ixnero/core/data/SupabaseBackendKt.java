/*
 * Turns backend JSON replies into device records, households and user-facing error text, and holds
 * the shared JSON media type and Json instance. Every text field goes through nonBlankOrNull, so
 * blank values and the literal null count as absent. Each parser fills absent or unparsable fields
 * with defaults instead of failing. A household's id and a device's deviceId are the only required
 * fields: a missing id throws, while a missing deviceId drops that row.
 */
package au.com.ixnero.core.data;

import au.com.ixnero.core.model.DeviceRecord;
import au.com.ixnero.core.model.Household;

import app.household.Ownership;
import app.household.Role;

import http.MediaType;

import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import lambdas.IdLambda;

import runtime.ResultsKt;

import serialization.JsonFactory;

import support.TraceSupport;

import text.NumbersKt;
import text.TextKt;

public final class SupabaseBackendKt {
    public static final MediaType jsonMediaType;
    public static final Json json;

    static {
        Pattern pattern = MediaType.subtypePattern;
        // Content type for JSON request bodies, declared as UTF-8.
        jsonMediaType = TraceSupport.toMediaType("application/json; charset=utf-8");
        // Single Json instance, configured by IdLambda(4) and shared by callers of this class.
        json = JsonFactory.create(new IdLambda(4));
    }

    /**
     * Builds device records from an array and stamps every record with householdId as its second
     * field. Entries without a usable deviceId are dropped silently.
     */
    public static final ArrayList parseDeviceList(JsonArray rows, String householdId) {
        ArrayList devices = new ArrayList();
        for (JsonElement element : rows) {
            // A row that is not a JSON object throws here and aborts the whole list, unlike a bad
            // deviceId, which only skips that row.
            JsonObject row = JsonElementKt.getJsonObject(element);
            JsonElement deviceIdElement = (JsonElement) row.get("deviceId");
            DeviceRecord deviceRecord = null;
            String deviceId;
            if (deviceIdElement != null && (deviceId = nonBlankOrNull(JsonElementKt.getJsonPrimitive(deviceIdElement))) != null) {
                Object roleResult;
                try {
                    Object roleElement = row.get("role");
                    // A missing role key throws here; both that and a name valueOf doesn't know
                    // (the match is case-sensitive) are caught below and end in CARER.
                    Intrinsics.checkNotNull(roleElement);
                    roleResult = Role.valueOf(JsonElementKt.getJsonPrimitive((JsonElement) roleElement).getContent());
                } catch (Throwable th) {
                    roleResult = ResultsKt.failure(th);
                }
                if (roleResult instanceof Result.Failure) {
                    roleResult = null;
                }
                Role role = (Role) roleResult;
                if (role == null) {
                    role = Role.CARER;
                }
                JsonElement modelElement = (JsonElement) row.get("model");
                String model;
                if (modelElement == null || (model = nonBlankOrNull(JsonElementKt.getJsonPrimitive(modelElement))) == null) {
                    model = "";
                }
                JsonElement osVersionElement = (JsonElement) row.get("osVersion");
                Integer intOrNull;
                int osVersion;
                // The value must be a whole number: "14" gives 14, while "14.1", "" or a missing
                // key give 0.
                if (osVersionElement == null || (intOrNull = NumbersKt.toIntOrNull(JsonElementKt.getJsonPrimitive(osVersionElement).getContent())) == null) {
                    osVersion = 0;
                } else {
                    osVersion = intOrNull;
                }
                JsonElement roleSetAtElement = (JsonElement) row.get("roleSetAtMillis");
                Long longOrNull;
                long roleSetAtMillis;
                if (roleSetAtElement == null || (longOrNull = NumbersKt.toLongOrNull(JsonElementKt.getJsonPrimitive(roleSetAtElement).getContent())) == null) {
                    // A missing or non-numeric timestamp takes the current time, so parsing the
                    // same row twice can give different values.
                    roleSetAtMillis = System.currentTimeMillis();
                } else {
                    roleSetAtMillis = longOrNull;
                }
                deviceRecord = new DeviceRecord(deviceId, householdId, role, model, osVersion, roleSetAtMillis);
            }
            if (deviceRecord != null) {
                devices.add(deviceRecord);
            }
        }
        return devices;
    }

    /**
     * Builds a Household from one object. Only "id" is required, and its absence makes
     * checkNotNull throw. owner_email and origin_device_id default to "", and setup_intent
     * defaults to Ownership.SELF when it is missing or not an exact constant name.
     */
    public static final Household parseHousehold(JsonObject jsonObject) {
        String originDeviceId;
        String ownerEmail;
        Object setupIntentResult;
        JsonElement protectedNameElement;
        Object idElement = jsonObject.get("id");
        Intrinsics.checkNotNull(idElement);
        String id = JsonElementKt.getJsonPrimitive((JsonElement) idElement).getContent();
        JsonElement ownerEmailElement = (JsonElement) jsonObject.get("owner_email");
        if (ownerEmailElement == null || (ownerEmail = nonBlankOrNull(JsonElementKt.getJsonPrimitive(ownerEmailElement))) == null) {
            ownerEmail = "";
        }
        try {
            Object setupIntentElement = jsonObject.get("setup_intent");
            Intrinsics.checkNotNull(setupIntentElement);
            setupIntentResult = Ownership.valueOf(JsonElementKt.getJsonPrimitive((JsonElement) setupIntentElement).getContent());
        } catch (Throwable th) {
            setupIntentResult = ResultsKt.failure(th);
        }
        Ownership setupIntent = (Ownership) (setupIntentResult instanceof Result.Failure ? null : setupIntentResult);
        if (setupIntent == null) {
            setupIntent = Ownership.SELF;
        }
        JsonElement originDeviceIdElement = (JsonElement) jsonObject.get("origin_device_id");
        if (originDeviceIdElement == null || (originDeviceId = nonBlankOrNull(JsonElementKt.getJsonPrimitive(originDeviceIdElement))) == null) {
            originDeviceId = "";
        }
        protectedNameElement = (JsonElement) jsonObject.get("protected_name");
        // protected_name stays null when missing or blank, unlike the other text fields, which
        // become empty strings.
        return new Household(id, ownerEmail, setupIntent, originDeviceId, protectedNameElement != null ? nonBlankOrNull(JsonElementKt.getJsonPrimitive(protectedNameElement)) : null);
    }

    /**
     * Maps backend error text to a user message by case-insensitive substring match. Checks run in
     * order and the first match wins, so "not signed in to household" gives the sign-in message.
     * No object, no error, blank text or no match all return fallback.
     */
    public static final String errorMessage(JsonObject reply, String fallback) {
        if (reply != null) {
            JsonElement errorElement = (JsonElement) reply.get("error");
            if (errorElement != null) {
                String error = nonBlankOrNull(JsonElementKt.getJsonPrimitive(errorElement));
                if (error != null) {
                    if (TextKt.contains(error, "signed in", true)) {
                        return "Please sign in again, then try once more.";
                    }
                    if (TextKt.contains(error, "household", true)) {
                        return "Finish setting up your account first, then try again.";
                    }
                    if (TextKt.contains(error, "not configured", true)) {
                        return "Payments are not switched on yet. Please try again later.";
                    }
                    if (TextKt.contains(error, "Unknown plan", true)) {
                        return "That plan isn't available. Please choose the other one.";
                    }
                }
            }
        }
        return fallback;
    }

    /**
     * Returns the primitive's content, or null when it is blank or exactly "null". A JSON null has
     * content "null", so it counts as absent, and so does the string "null". Non-blank text comes
     * back untrimmed: " a " stays " a ", while "   " gives null.
     */
    public static final String nonBlankOrNull(JsonPrimitive jsonPrimitive) {
        String content = jsonPrimitive.getContent();
        if (TextKt.isBlank(content) || content.equals("null")) {
            return null;
        }
        return content;
    }
}
