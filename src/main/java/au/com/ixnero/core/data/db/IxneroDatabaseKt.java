/*
 * Converts evidence lists to and from JSON text for storage, using one shared Json instance and
 * the same list serializer in both directions.
 */
package au.com.ixnero.core.data.db;

import au.com.ixnero.core.model.Evidence;

import java.util.List;

import json.Json;
import json.JsonBuilder;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import lambdas.IdLambda;

import runtime.ResultsKt;

import serialization.JsonFactory;

public final class IxneroDatabaseKt {
    private static final Json json = JsonFactory.create(new IdLambda(5));

    /**
     * Enables ignoreUnknownKeys, so JSON that carries fields Evidence lacks still decodes instead
     * of throwing.
     */
    public static final Unit configureJson(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.ignoreUnknownKeys = true;
        return Unit.INSTANCE;
    }

    /**
     * Malformed or non-matching JSON gives an empty list instead of an exception, so a bad stored
     * value reads as no evidence.
     */
    public static final List<Evidence> toEvidenceList(String evidenceJson) {
        Intrinsics.checkNotNullParameter(evidenceJson, "<this>");
        Object evidence;
        try {
            evidence = json.decodeFromString(evidenceJson, BuiltinSerializersKt.ListSerializer(Evidence.Companion.serializer()));
        } catch (Throwable th) {
            evidence = ResultsKt.failure(th);
        }
        if (evidence instanceof Result.Failure) {
            evidence = EmptyList.INSTANCE;
        }
        return (List) evidence;
    }

    public static final String toJson(List<Evidence> evidence) {
        Intrinsics.checkNotNullParameter(evidence, "<this>");
        // Uses the same list serializer that toEvidenceList decodes with, so its output is the
        // form that method reads back.
        return json.encodeToString(BuiltinSerializersKt.ListSerializer(Evidence.Companion.serializer()), evidence);
    }
}
