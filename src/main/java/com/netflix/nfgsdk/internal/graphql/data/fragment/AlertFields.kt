/*
 * Holds a parsed alert as immutable values: an optional title and message, an optional error code,
 * and optional dismiss and secondary actions whose labels wrap LocalizedStringFields. Every nested
 * class pairs a __typename with that localized text, except the two action classes, which hold
 * only a nullable label. Equality, hashing and toString are written out field by field in
 * declaration order. A field added to a constructor must therefore be added to all three
 * overrides, or copies that differ only in it will compare equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class AlertFields(
  val title: Title?,
  val message: Message?,
  val errorCode: String?,
  val dismissAction: DismissAction?,
  val secondaryAction: SecondaryAction?,
) : Fragment.Data {
  /**
   * Compares fields in declaration order and stops at the first mismatch. Nested values use their
   * own equals, so two alerts match only when title, message, error code and both action labels
   * match at every level.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertFields) return false

    if (title != other.title) return false
    if (message != other.message) return false
    if (errorCode != other.errorCode) return false
    if (dismissAction != other.dismissAction) return false
    if (secondaryAction != other.secondaryAction) return false

    return true
  }

  override fun hashCode(): Int {
    // Each null field adds 0, and each step multiplies by 31 before adding the next field. For an
    // alert with all five fields null, the result stays 0 through every line.
    var result = title?.hashCode() ?: 0
    result = 31  * result + (message?.hashCode() ?: 0)
    result = 31  * result + (errorCode?.hashCode() ?: 0)
    result = 31  * result + (dismissAction?.hashCode() ?: 0)
    result = 31  * result + (secondaryAction?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "AlertFields(title=$title, message=$message, errorCode=$errorCode, dismissAction=$dismissAction, secondaryAction=$secondaryAction)"

  data class Title(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Title) return false

      // The __typename is compared before the localized text, so the same text under different
      // typenames does not count as equal.
      if (__typename != other.__typename) return false
      if (localizedStringFields != other.localizedStringFields) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31  * result + localizedStringFields.hashCode()
      return result
    }

    override fun toString(): String = "Title(__typename=$__typename, localizedStringFields=$localizedStringFields)"
  }

  data class Message(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Message) return false

      if (__typename != other.__typename) return false
      if (localizedStringFields != other.localizedStringFields) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31  * result + localizedStringFields.hashCode()
      return result
    }

    override fun toString(): String = "Message(__typename=$__typename, localizedStringFields=$localizedStringFields)"
  }

  data class DismissAction(
    val label: Label?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DismissAction) return false

      if (label != other.label) return false

      return true
    }

    override fun hashCode(): Int {
      // A null label hashes to 0, so DismissAction(null) and SecondaryAction(null) share hash 0.
      // They are still unequal, since each equals rejects the other's class.
      var result = label?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "DismissAction(label=$label)"
  }

  data class Label(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Label) return false

      if (__typename != other.__typename) return false
      if (localizedStringFields != other.localizedStringFields) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31  * result + localizedStringFields.hashCode()
      return result
    }

    override fun toString(): String = "Label(__typename=$__typename, localizedStringFields=$localizedStringFields)"
  }

  data class SecondaryAction(
    val label: Label1?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SecondaryAction) return false

      if (label != other.label) return false

      return true
    }

    override fun hashCode(): Int {
      var result = label?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "SecondaryAction(label=$label)"
  }

  /**
   * Label1 has the same shape as Label, Title and Message but is a separate type. Because equals
   * begins with a type check, a Label never equals a Label1 even with identical contents.
   */
  data class Label1(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Label1) return false

      if (__typename != other.__typename) return false
      if (localizedStringFields != other.localizedStringFields) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31  * result + localizedStringFields.hashCode()
      return result
    }

    override fun toString(): String = "Label1(__typename=$__typename, localizedStringFields=$localizedStringFields)"
  }
}
