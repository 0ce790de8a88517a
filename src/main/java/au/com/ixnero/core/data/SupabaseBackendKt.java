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

/**
 * Parsing helpers for backend JSON replies. Missing or malformed optional fields fall back to
 * defaults instead of failing the parse.
 */
public final class SupabaseBackendKt {
    public static final MediaType jsonMediaType;
    public static final Json json;

    static {
        Pattern pattern = MediaType.subtypePattern;
        jsonMediaType = TraceSupport.toMediaType("application/json; charset=utf-8");
        json = JsonFactory.create(new IdLambda(4));
    }

    /**
     * Builds device records from an array and stamps every record with str as its second field.
     * Entries without a usable deviceId are dropped silently.
     */
    public static final ArrayList parseDeviceList(JsonArray jsonArray, String str) {
        ArrayList arrayList = new ArrayList();
        for (JsonElement jsonElement6 : jsonArray) {
            // This call sits outside any catch, so whatever it throws for a non-object element
            // ends the whole parse.
            JsonObject asJsonObject3 = JsonElementKt.getJsonObject(jsonElement6);
            JsonElement jsonElement7 = (JsonElement) asJsonObject3.get("deviceId");
            DeviceRecord deviceRecord = null;
            String nonBlankOrNull6;
            if (jsonElement7 != null && (nonBlankOrNull6 = nonBlankOrNull(JsonElementKt.getJsonPrimitive(jsonElement7))) != null) {
                Object obj;
                try {
                    // A missing role fails checkNotNull and an unknown name fails valueOf. Both
                    // land in the catch and become CARER.
                    Object obj2 = asJsonObject3.get("role");
                    Intrinsics.checkNotNull(obj2);
                    obj = Role.valueOf(JsonElementKt.getJsonPrimitive((JsonElement) obj2).getContent());
                } catch (Throwable th) {
                    obj = ResultsKt.failure(th);
                }
                if (obj instanceof Result.Failure) {
                    obj = null;
                }
                Role role = (Role) obj;
                if (role == null) {
                    role = Role.CARER;
                }
                JsonElement jsonElement8 = (JsonElement) asJsonObject3.get("model");
                String nonBlankOrNull4;
                if (jsonElement8 == null || (nonBlankOrNull4 = nonBlankOrNull(JsonElementKt.getJsonPrimitive(jsonElement8))) == null) {
                    nonBlankOrNull4 = "";
                }
                JsonElement jsonElement9 = (JsonElement) asJsonObject3.get("osVersion");
                Integer intOrNull;
                int parseInt;
                // Any non-integer text, such as "12.1", yields 0.
                if (jsonElement9 == null || (intOrNull = NumbersKt.toIntOrNull(JsonElementKt.getJsonPrimitive(jsonElement9).getContent())) == null) {
                    parseInt = 0;
                } else {
                    parseInt = intOrNull;
                }
                JsonElement jsonElement10 = (JsonElement) asJsonObject3.get("roleSetAtMillis");
                Long longOrNull;
                long parseLong;
                // Without a parseable timestamp the record looks freshly set. Two parses of the
                // same entry then get different values.
                if (jsonElement10 == null || (longOrNull = NumbersKt.toLongOrNull(JsonElementKt.getJsonPrimitive(jsonElement10).getContent())) == null) {
                    parseLong = System.currentTimeMillis();
                } else {
                    parseLong = longOrNull;
                }
                deviceRecord = new DeviceRecord(nonBlankOrNull6, str, role, nonBlankOrNull4, parseInt, parseLong);
            }
            if (deviceRecord != null) {
                arrayList.add(deviceRecord);
            }
        }
        return arrayList;
    }

    /**
     * id is required: a missing id throws from checkNotNull, and nothing here catches it. Every
     * other field has a default.
     */
    public static final Household parseHousehold(JsonObject jsonObject) {
        String nonBlankOrNull3;
        String nonBlankOrNull4;
        Object obj;
        JsonElement jsonElement4;
        Object obj3 = jsonObject.get("id");
        Intrinsics.checkNotNull(obj3);
        String content = JsonElementKt.getJsonPrimitive((JsonElement) obj3).getContent();
        JsonElement jsonElement5 = (JsonElement) jsonObject.get("owner_email");
        if (jsonElement5 == null || (nonBlankOrNull4 = nonBlankOrNull(JsonElementKt.getJsonPrimitive(jsonElement5))) == null) {
            nonBlankOrNull4 = "";
        }
        try {
            Object obj4 = jsonObject.get("setup_intent");
            Intrinsics.checkNotNull(obj4);
            obj = Ownership.valueOf(JsonElementKt.getJsonPrimitive((JsonElement) obj4).getContent());
        } catch (Throwable th) {
            obj = ResultsKt.failure(th);
        }
        Ownership ownership2 = (Ownership) (obj instanceof Result.Failure ? null : obj);
        if (ownership2 == null) {
            ownership2 = Ownership.SELF;
        }
        JsonElement jsonElement6 = (JsonElement) jsonObject.get("origin_device_id");
        if (jsonElement6 == null || (nonBlankOrNull3 = nonBlankOrNull(JsonElementKt.getJsonPrimitive(jsonElement6))) == null) {
            nonBlankOrNull3 = "";
        }
        jsonElement4 = (JsonElement) jsonObject.get("protected_name");
        // protected_name stays null when absent or blank. The other text fields become empty
        // strings instead.
        return new Household(content, nonBlankOrNull4, ownership2, nonBlankOrNull3, jsonElement4 != null ? nonBlankOrNull(JsonElementKt.getJsonPrimitive(jsonElement4)) : null);
    }

    /**
     * Maps backend error text to a user message by case-insensitive substring match. Checks run in
     * order and the first match wins, so "not signed in to household" gives the sign-in message.
     * No object, no error, blank text or no match all return str.
     */
    public static final String errorMessage(JsonObject jsonObject, String str) {
        if (jsonObject != null) {
            JsonElement jsonElement = (JsonElement) jsonObject.get("error");
            if (jsonElement != null) {
                String nonBlankOrNull3 = nonBlankOrNull(JsonElementKt.getJsonPrimitive(jsonElement));
                if (nonBlankOrNull3 != null) {
                    if (TextKt.contains(nonBlankOrNull3, "signed in", true)) {
                        return "Please sign in again, then try once more.";
                    }
                    if (TextKt.contains(nonBlankOrNull3, "household", true)) {
                        return "Finish setting up your account first, then try again.";
                    }
                    if (TextKt.contains(nonBlankOrNull3, "not configured", true)) {
                        return "Payments are not switched on yet. Please try again later.";
                    }
                    if (TextKt.contains(nonBlankOrNull3, "Unknown plan", true)) {
                        return "That plan isn't available. Please choose the other one.";
                    }
                }
            }
        }
        return str;
    }

    /**
     * Treats blank content and the literal text "null" as absent. A JSON null's content reads as
     * "null", and so does the quoted string "null".
     */
    public static final String nonBlankOrNull(JsonPrimitive jsonPrimitive) {
        String content = jsonPrimitive.getContent();
        if (TextKt.isBlank(content) || content.equals("null")) {
            return null;
        }
        return content;
    }
}
