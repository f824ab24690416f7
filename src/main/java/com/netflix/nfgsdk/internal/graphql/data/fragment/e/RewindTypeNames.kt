package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.ModeFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AlertDialogAction
import com.netflix.nfgsdk.internal.graphql.data.type.AlertDialogType
import com.netflix.nfgsdk.internal.graphql.data.type.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupModeType
import com.netflix.nfgsdk.internal.graphql.data.type.SignupErrorReason

/**
 * The names under which [rewind] (the signupFlowState selections with hidden field names) reaches the schema types and
 * the fragments it selects: a type through its companion and a getter (`X.Companion.getType()` in the decompiled
 * shape), a fragment through one function. Each hands on to the type's `type` or the fragment's `__root`.
 */
internal class CompanionType<T : CompiledNamedType>(private val type: T) {
    fun CompositeMetrics(): T = type

    fun putMetric(): T = type

    fun getMetric(): T = type
}

/** `__typename`, `flowKey`, `errorCode`: the String scalar. */
internal val GraphQLString.Companion.diff: CompanionType<*> get() = CompanionType(GraphQLString.type)

/** `title`, `message`, `label`: LocalizedString. */
internal val LocalizedString.Companion.diff: CompanionType<*> get() = CompanionType(LocalizedString.type)

/** `dismissAction`, `secondaryAction`: AlertDialogAction. */
internal val AlertDialogAction.Companion.getMetric: CompanionType<*> get() = CompanionType(AlertDialogAction.type)

/** `reason` of the signup error: SignupErrorReason. */
internal val SignupErrorReason.Companion.putMetric: CompanionType<*> get() = CompanionType(SignupErrorReason.type)

/** `alert` of the signup error: AlertDialog. */
internal val AlertDialogType.Companion.set: CompanionType<*> get() = CompanionType(AlertDialogType.type)

/** `mode`: NGPSignupMode. */
internal val NGPSignupModeType.Companion.putMetric: CompanionType<*> get() = CompanionType(NGPSignupModeType.type)

/** `error`: AcquisitionSignupError. */
internal val AuthFailureError.Companion.CompositeMetrics: CompanionType<*> get() = CompanionType(AuthFailureError.type)

/** The modeFields fragment's selections. */
internal fun ModeFieldsSelections.diff(): List<CompiledSelection> = __root

/** The LocalizedString value selections. */
internal fun LocValueSelections.putMetric(): List<CompiledSelection> = __root
