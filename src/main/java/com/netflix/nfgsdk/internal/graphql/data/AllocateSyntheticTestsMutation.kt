/*
 * Defines one GraphQL mutation for the Apollo Kotlin runtime. An instance carries the appData
 * variable and gives Apollo the document text, operation id and root selection. It hands variable
 * writing and response parsing to the imported adapter objects. Apollo calls serializeVariables
 * when it sends the request, and calls adapter() to turn the reply into Data, whose
 * allocateSyntheticTests list holds one AllocateSyntheticTest (testId, cell) per returned item.
 * equals and hashCode depend only on appData, so two instances built from equal payloads behave as
 * the same key.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AllocateSyntheticTestsMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.AllocateSyntheticTestsMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.AllocateSyntheticTestsMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.SocialDbRecord

class AllocateSyntheticTestsMutation(
    val appData: SocialDbRecord
) : Mutation<AllocateSyntheticTestsMutation.Data> {
    /**
     * Fixed operation id handed to Apollo; it is the same for every instance and does not depend
     * on appData.
     */
    override fun id(): String = "361bd861-63c6-41c5-8491-e2b753667534"

    override fun document(): String = Document.text

    override fun name(): String = "AllocateSyntheticTests"

    /**
     * Builds the descriptor of the response root: a field named data of the schema's Mutation
     * type, whose child selections come from AllocateSyntheticTestsMutationSelections.__root to
     * mirror the document text.
     */
    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder(
            name = "data",
            type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
        )
        return builder.selections(AllocateSyntheticTestsMutationSelections.__root).build()
    }

    override fun adapter(): Adapter<Data> = AllocateSyntheticTestsMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates to the variables adapter and passes this instance so it can read appData;
        // withDefaultValues is forwarded unchanged.
        AllocateSyntheticTestsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as AllocateSyntheticTestsMutation
        return appData == that.appData
    }

    override fun hashCode(): Int {
        return appData.hashCode()
    }

    override fun toString(): String {
        return "AllocateSyntheticTestsMutation(" +
                "appData=" + appData +
                ")"
    }

    companion object Document {
        val text: String
            get() = "mutation AllocateSyntheticTests(\$appData: SyntheticAllocationPayload!) { " +
                    "allocateSyntheticTests(payload: \$appData) { " +
                    "testId cell " +
                    "} " +
                    "}"
    }

    class AllocateSyntheticTest {
        val testId: Int

        val cell: Int

        constructor(testId: Int, cell: Int) {
            this.testId = testId
            this.cell = cell
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as AllocateSyntheticTest
            if (testId != that.testId) return false
            return if (cell != that.cell) false else true
        }

        override fun hashCode(): Int {
            // Int.hashCode() returns the value itself, so testId 2 and cell 5 give 31*2+5 = 67.
            var result: Int = testId.hashCode()
            result = 31 * result + cell.hashCode()
            return result
        }

        override fun toString(): String {
            return "AllocateSyntheticTest(" +
                    "testId=" + testId +
                    ", cell=" + cell +
                    ")"
        }
    }

    class Data : Mutation.Data {
        val allocateSyntheticTests: List<AllocateSyntheticTest>?

        constructor(allocateSyntheticTests: List<AllocateSyntheticTest>?) {
            this.allocateSyntheticTests = allocateSyntheticTests
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as Data
            return allocateSyntheticTests == that.allocateSyntheticTests
        }

        override fun hashCode(): Int {
            // A null list hashes to 0, which matches the null-safe list comparison in equals.
            return allocateSyntheticTests?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(" +
                    "allocateSyntheticTests=" + allocateSyntheticTests +
                    ")"
        }
    }
}
