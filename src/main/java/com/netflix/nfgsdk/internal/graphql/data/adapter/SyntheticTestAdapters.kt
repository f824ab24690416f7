/*
 * Translates the allocateSyntheticTests mutation response between JSON and its data classes. The
 * outer Data adapter reads one optional field that holds a list of test entries. It hands each
 * element to SyntheticTestAdapter through the obj, list and nullable wrappers, which handle the
 * object braces, the array and a null value. Each entry needs both an integer testId and an
 * integer cell, and a missing one throws. Writing mirrors reading field by field, and each
 * adapter's fromJson and toJson just forward to its read and write.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.AllocateSyntheticTestsMutation.Data as AllocateSyntheticTests
import com.netflix.nfgsdk.internal.graphql.data.AllocateSyntheticTestsMutation.AllocateSyntheticTest as SyntheticTest

object AllocateSyntheticTestsMutation_ResponseAdapter {
    object SyntheticTestAdapter: Adapter<SyntheticTest> {
        /**
         * selectName returns an index into this list, so its order must match the when branches in
         * read: 0 is testId and 1 is cell.
         */
        private val RESPONSE_NAMES = listOf("testId", "cell")

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SyntheticTest {
            var testId: Int? = null
            var cell: Int? = null

            // Example: {"testId": 7, "cell": 2} gives index 0 and then 1. The loop ends once
            // selectName returns no listed index, which yields SyntheticTest(testId = 7, cell =
            // 2). If a key repeats, its last value wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> testId = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> cell = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws, so a JSON entry lacking testId or cell never becomes a
            // SyntheticTest, and both values are non-null when the object is built.
            if(testId == null) {
                missingField(reader, "testId")
            }

            if(cell == null) {
                missingField(reader, "cell")
            }

            return SyntheticTest(
                testId = testId,
                cell = cell,
            )
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SyntheticTest
        ) {
            // The field order here matches RESPONSE_NAMES. The surrounding object braces come from
            // the obj() wrapper that the Data adapter uses.
            writer.name("testId")
            IntAdapter.toJson(writer, customScalarAdapters, value.testId)
            writer.name("cell")
            IntAdapter.toJson(writer, customScalarAdapters, value.cell)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SyntheticTest = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SyntheticTest
        ) = write(writer, customScalarAdapters, value)
    }

    object Data: Adapter<AllocateSyntheticTests> {
        private val RESPONSE_NAMES = listOf("allocateSyntheticTests")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AllocateSyntheticTests = read(reader, customScalarAdapters)

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AllocateSyntheticTests {
            // This stays null if the field is absent or is JSON null. Unlike the entry fields, no
            // missingField check follows, so Data may carry a null list.
            var allocateSyntheticTests: List<SyntheticTest>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() passes JSON null through, list() reads the array, and obj() opens
                    // and closes each element object around SyntheticTestAdapter.read.
                    0 -> allocateSyntheticTests = SyntheticTestAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AllocateSyntheticTests(allocateSyntheticTests = allocateSyntheticTests)
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AllocateSyntheticTests
        ) {
            writer.name("allocateSyntheticTests")
            // A null list is written as JSON null, through the same wrapper chain used for
            // reading.
            SyntheticTestAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.allocateSyntheticTests)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AllocateSyntheticTests
        ) = write(writer, customScalarAdapters, value)
    }

}
