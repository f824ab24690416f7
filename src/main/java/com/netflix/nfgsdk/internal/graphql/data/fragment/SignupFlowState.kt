/*
 * Holds the signup flow's state as a GraphQL fragment result: a required flowKey and Mode, plus an
 * optional Error. An Error pairs a required SignupErrorReason with an optional Alert. The Alert's
 * title and message, and the labels of its dismiss and secondary actions, each carry a __typename
 * and a LocValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.SignupErrorReason

data class SignupFlowState(
  val flowKey: String,
  val mode: Mode,
  val error: Error?
) : Fragment.Data {
  companion object {
    private var counter: Int = 0
  }

  data class Mode(
    val __typename: String,
    val modeFields: ModeFields
  ) {
    companion object {
      const val ID: Int = 8
    }
  }

  data class Error(
    val reason: SignupErrorReason,
    val alert: Alert?
  ) {
    companion object {
      const val ID: Int = 0
    }
  }

  data class Alert(
    val title: Title?,
    val message: Message?,
    val errorCode: String?,
    val dismissAction: DismissAction?,
    val secondaryAction: SecondaryAction?
  ) {
    companion object {
      const val ID: Int = 0
    }
  }

  data class Title(
    val __typename: String,
    val locValue: LocValue
  ) {
    companion object {
      const val ID: Int = 0
    }
  }

  data class Message(
    val __typename: String,
    val locValue: LocValue
  ) {
    companion object {
      const val ID: Int = 0
    }
  }

  data class DismissAction(
    val label: Label?
  ) {
    companion object {
      const val ID: Int = 0
    }
  }

  data class SecondaryAction(
    val label: Label1?
  ) {
    companion object {
      const val ID: Int = 0
    }
  }

  /**
   * Label and Label1 have the same fields but are separate types, so one cannot be passed where
   * the other is expected.
   */
  data class Label(
    val __typename: String,
    val locValue: LocValue
  ) {
    companion object {
      const val ID: Int = 0
    }
  }

  data class Label1(
    val __typename: String,
    val locValue: LocValue
  ) {
    companion object {
      const val ID: Int = 0
    }
  }
}
