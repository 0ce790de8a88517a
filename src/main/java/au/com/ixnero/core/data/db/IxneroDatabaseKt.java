package au.com.ixnero.core.data.db;

import au.com.ixnero.core.model.Evidence;

import builtins.BuiltinsKt;

import checks.Intrinsics;

import collections.EmptyList;

import java.util.List;

import json.Json;
import json.JsonBuilder;

import lambdas.IdLambda;

import runtime.Failure;
import runtime.ResultsKt;
import runtime.Unit;

import serialization.JsonFactory;

public final class IxneroDatabaseKt {
    private static final Json json = JsonFactory.create(new IdLambda(5));

    /**
     * Ignoring unknown keys lets stored evidence written with extra fields still decode.
     */
    public static final Unit configureJson(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.ignoreUnknownKeys = true;
        return Unit.INSTANCE;
    }

    /**
     * Malformed or mismatched JSON yields an empty list instead of throwing, so a corrupt row
     * reads as having no evidence.
     */
    public static final List<Evidence> toEvidenceList(String evidenceJson) {
        Intrinsics.checkNotNullParameter(evidenceJson, "<this>");
        Object evidence;
        try {
            evidence = json.decodeFromString(evidenceJson, BuiltinsKt.listSerializer(Evidence.Companion.serializer()));
        } catch (Throwable th) {
            evidence = ResultsKt.failure(th);
        }
        if (evidence instanceof Failure) {
            evidence = EmptyList.INSTANCE;
        }
        return (List) evidence;
    }

    /**
     * Inverse of toEvidenceList. Both use the same json instance and list serializer.
     */
    public static final String toJson(List<Evidence> evidence) {
        Intrinsics.checkNotNullParameter(evidence, "<this>");
        return json.encodeToString(BuiltinsKt.listSerializer(Evidence.Companion.serializer()), evidence);
    }
}
