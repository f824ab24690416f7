/*
 * Collects the argument definitions for root mutation fields alongside the Mutation object
 * descriptor. Each value is a standalone Apollo CompiledArgumentDefinition that carries only a
 * name, with no value set, so callers bind the actual values when building field selections. Many
 * names repeat, and each repeat is a separate instance reached only through its numbered property.
 * Nothing here links an argument to a field or to the type descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class Mutation {
    companion object {
        /**
         * handle, register and revoke each appear once, and each property builds its own
         * definition when the companion object is initialised.
         */
        val handleArg = CompiledArgumentDefinition.Builder("handle").build()

        val registerArg = CompiledArgumentDefinition.Builder("register").build()

        val revokeArg = CompiledArgumentDefinition.Builder("revoke").build()

        /**
         * dataArg, dataArg2 and dataArg3 all carry the name data, so renaming one property does
         * not affect the others, and all three read identically by name.
         */
        val dataArg = CompiledArgumentDefinition.Builder("data").build()

        val dataArg2 = CompiledArgumentDefinition.Builder("data").build()

        val dataArg3 = CompiledArgumentDefinition.Builder("data").build()

        /**
         * inputArg starts a run of same-named input definitions that continues to inputArg13 here
         * and resumes at inputArg14 further down, seventeen in all.
         */
        val inputArg = CompiledArgumentDefinition.Builder("input").build()

        val contextInputArg = CompiledArgumentDefinition.Builder("contextInput").build()

        val preferredLanguageArg = CompiledArgumentDefinition.Builder("preferredLanguage").build()

        val inputArg2 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg3 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg4 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg5 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg6 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg7 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg8 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg9 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg10 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg11 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg12 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg13 = CompiledArgumentDefinition.Builder("input").build()

        /**
         * credentials keeps its name without the Arg suffix, so references must use it exactly as
         * spelled.
         */
        val credentials = CompiledArgumentDefinition.Builder("credentials").build()

        val recaptchaResultArg = CompiledArgumentDefinition.Builder("recaptchaResult").build()

        /**
         * options, flowKey, fields and isTrialOnly recur below with numeric suffixes: options
         * reaches optionsArg4, flowKey reaches flowKeyArg5, fields reaches fieldsArg3 and
         * isTrialOnly reaches isTrialOnlyArg2.
         */
        val optionsArg = CompiledArgumentDefinition.Builder("options").build()

        val flowKeyArg = CompiledArgumentDefinition.Builder("flowKey").build()

        val fieldsArg = CompiledArgumentDefinition.Builder("fields").build()

        val isTrialOnlyArg = CompiledArgumentDefinition.Builder("isTrialOnly").build()

        val optionsArg2 = CompiledArgumentDefinition.Builder("options").build()

        val flowKeyArg2 = CompiledArgumentDefinition.Builder("flowKey").build()

        val fieldsArg2 = CompiledArgumentDefinition.Builder("fields").build()

        val flowKeyArg3 = CompiledArgumentDefinition.Builder("flowKey").build()

        val fieldsArg3 = CompiledArgumentDefinition.Builder("fields").build()

        val flowKeyArg4 = CompiledArgumentDefinition.Builder("flowKey").build()

        val isTrialOnlyArg2 = CompiledArgumentDefinition.Builder("isTrialOnly").build()

        val flowKeyArg5 = CompiledArgumentDefinition.Builder("flowKey").build()

        val optionsArg3 = CompiledArgumentDefinition.Builder("options").build()

        val optionsArg4 = CompiledArgumentDefinition.Builder("options").build()

        val ngpPlayTokenArg = CompiledArgumentDefinition.Builder("ngpPlayToken").build()

        val gamerAccessTokenArg = CompiledArgumentDefinition.Builder("gamerAccessToken").build()

        val gameplaySessionIdArg = CompiledArgumentDefinition.Builder("gameplaySessionId").build()

        val payloadArg = CompiledArgumentDefinition.Builder("payload").build()

        val targetProfileGuidArg = CompiledArgumentDefinition.Builder("targetProfileGuid").build()

        val profileAccessPinArg = CompiledArgumentDefinition.Builder("profileAccessPin").build()

        /**
         * This is a second gameplaySessionId definition, separate from gameplaySessionIdArg above
         * despite the same name.
         */
        val gameplaySessionIdArg2 = CompiledArgumentDefinition.Builder("gameplaySessionId").build()

        val ssoTokenArg = CompiledArgumentDefinition.Builder("ssoToken").build()

        /**
         * ssoTokenArg2 repeats the ssoToken name of the preceding property.
         */
        val ssoTokenArg2 = CompiledArgumentDefinition.Builder("ssoToken").build()

        val scopeArg = CompiledArgumentDefinition.Builder("scope").build()

        val mslMasterTokenB64Arg = CompiledArgumentDefinition.Builder("mslMasterTokenB64").build()

        val requestArg = CompiledArgumentDefinition.Builder("request").build()

        val inputArg14 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg15 = CompiledArgumentDefinition.Builder("input").build()

        val prefetchArg = CompiledArgumentDefinition.Builder("prefetch").build()

        val inputArg16 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg17 = CompiledArgumentDefinition.Builder("input").build()

        /**
         * The root Mutation object descriptor is built with only its name and no interfaces, and
         * the argument properties above are not passed to it.
         */
        val type: ObjectType = ObjectType.Builder("Mutation").build()
    }
}
