/*
 * Converts modeFields JSON into ModeFields and back, with one Adapter object per nested model.
 * Parsing starts in ModeFields.fromJson, which reads __typename, rewinds the reader and hands the
 * same object to the adapter of the one mode whose name matches. The wrapper adapters repeat that
 * pattern one level down: they read __typename, rewind, and let LocValue, LocFormattedValue,
 * TextInputConfig or ConsentFields adapters read the rest. Rewinding needs a buffered reader, so
 * every adapter that rewinds is reached here through obj(true), and ModeFields itself must be
 * given a reader that can rewind. Writing follows the same tree but puts each fragment's keys flat
 * into the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields as ModeFieldsData
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionIcon
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AcquisitionIcon_ResponseAdapter

/**
 * Response adapter of fragment modeFields (Apollo 4 shape); each signup mode is read from the buffered object after __typename.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object ModeFieldsImpl_ResponseAdapter {
  /**
   * Entry adapter for the whole fragment. fromJson reads the current object twice, once for
   * __typename and once for the matching mode, so the reader passed in must support rewind and no
   * beginObject is issued here.
   */
  public object ModeFields : Adapter<ModeFieldsData> {
    /**
     * Only __typename is matched on the first pass; every mode field is left for the second pass
     * after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData {
      var __typename: String? = null
      while (true) {
        // Index 0 is __typename, and any other result from selectName ends the loop. A repeated
        // __typename key keeps the last value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename fails here with IllegalStateException before any mode is
      // tried. Past this line __typename is smart-cast to String for the type tests below.
      check(__typename != null) { "__typename was not found" }
      var _onNGPSignupRegistrationMode: ModeFieldsData.OnNGPSignupRegistrationMode? = null
      // Each test builds a one-name possibleTypes condition and evaluates it against __typename,
      // passing through the falseVariables and deferred fragment identifiers held by
      // customScalarAdapters. With a single type name the result is true only when __typename
      // equals NGPSignupRegistrationMode.
      if (possibleTypes("NGPSignupRegistrationMode").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass left the reader somewhere after __typename. Rewinding returns it to the
        // object's first key, so the mode adapter sees every key, including any that came before
        // __typename.
        reader.rewind()
        _onNGPSignupRegistrationMode = OnNGPSignupRegistrationMode.fromJson(reader, customScalarAdapters)
      }
      var _onNGPSignupOrderConfirmMode: ModeFieldsData.OnNGPSignupOrderConfirmMode? = null
      // The six tests are independent ifs, not an else chain, yet each names a different type, so
      // at most one can pass for a given __typename. An unknown __typename leaves all six branches
      // null and still returns normally.
      if (possibleTypes("NGPSignupOrderConfirmMode").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPSignupOrderConfirmMode = OnNGPSignupOrderConfirmMode.fromJson(reader, customScalarAdapters)
      }
      var _onNGPSignupMembershipActiveMode: ModeFieldsData.OnNGPSignupMembershipActiveMode? = null
      // Each matching branch rewinds on its own before reading, so the order of these tests does
      // not change what a mode adapter sees.
      if (possibleTypes("NGPSignupMembershipActiveMode").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // Called directly, not through obj(): the mode's keys live in the same object as
        // __typename, which is already open in reader, so no nested object is begun.
        _onNGPSignupMembershipActiveMode = OnNGPSignupMembershipActiveMode.fromJson(reader, customScalarAdapters)
      }
      var _onNGPSignupReturningAccountMode: ModeFieldsData.OnNGPSignupReturningAccountMode? = null
      if (possibleTypes("NGPSignupReturningAccountMode").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPSignupReturningAccountMode = OnNGPSignupReturningAccountMode.fromJson(reader, customScalarAdapters)
      }
      var _onNGPSignupAccountConfirmMode: ModeFieldsData.OnNGPSignupAccountConfirmMode? = null
      if (possibleTypes("NGPSignupAccountConfirmMode").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPSignupAccountConfirmMode = OnNGPSignupAccountConfirmMode.fromJson(reader, customScalarAdapters)
      }
      var _onNGPSignupCopyLinkMode: ModeFieldsData.OnNGPSignupCopyLinkMode? = null
      // Example: for __typename NGPSignupCopyLinkMode, the five earlier tests give false and only
      // this one passes. After one rewind the copy-link adapter reads title, description and the
      // rest, and the result has onNGPSignupCopyLinkMode set and the other five null.
      if (possibleTypes("NGPSignupCopyLinkMode").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPSignupCopyLinkMode = OnNGPSignupCopyLinkMode.fromJson(reader, customScalarAdapters)
      }
      // __typename is stored exactly as read. Nothing here requires any branch to be set, so a
      // type outside the six still yields a ModeFields with only __typename filled.
      return ModeFieldsData(
        __typename = __typename,
        onNGPSignupRegistrationMode = _onNGPSignupRegistrationMode,
        onNGPSignupOrderConfirmMode = _onNGPSignupOrderConfirmMode,
        onNGPSignupMembershipActiveMode = _onNGPSignupMembershipActiveMode,
        onNGPSignupReturningAccountMode = _onNGPSignupReturningAccountMode,
        onNGPSignupAccountConfirmMode = _onNGPSignupAccountConfirmMode,
        onNGPSignupCopyLinkMode = _onNGPSignupCopyLinkMode
      )
    }

    /**
     * Writes __typename, then the keys of each non-null branch straight into the current object,
     * with no nested object per mode. Beginning and ending that object is left to whoever calls
     * this.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null branch writes nothing, so a value whose six branches are all null produces just the
      // __typename key.
      value.onNGPSignupRegistrationMode?.let { OnNGPSignupRegistrationMode.toJson(writer, customScalarAdapters, it) }
      value.onNGPSignupOrderConfirmMode?.let { OnNGPSignupOrderConfirmMode.toJson(writer, customScalarAdapters, it) }
      value.onNGPSignupMembershipActiveMode?.let { OnNGPSignupMembershipActiveMode.toJson(writer, customScalarAdapters, it) }
      value.onNGPSignupReturningAccountMode?.let { OnNGPSignupReturningAccountMode.toJson(writer, customScalarAdapters, it) }
      value.onNGPSignupAccountConfirmMode?.let { OnNGPSignupAccountConfirmMode.toJson(writer, customScalarAdapters, it) }
      value.onNGPSignupCopyLinkMode?.let { OnNGPSignupCopyLinkMode.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the registration mode's keys from the object shared with __typename. All eight are
   * optional, and a key absent from the response leaves its member null.
   */
  public object OnNGPSignupRegistrationMode : Adapter<ModeFieldsData.OnNGPSignupRegistrationMode> {
    /**
     * selectName returns a name's position in this list, so the list and the when branches below
     * must stay in the same order. For example, privacyStatementURL maps to 6 and footerLines to
     * 7.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "description", "email", "password", "consents", "submit", "privacyStatementURL", "footerLines")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.OnNGPSignupRegistrationMode {
      var _title: ModeFieldsData.Title? = null
      var _description: ModeFieldsData.Description? = null
      var _email: ModeFieldsData.Email? = null
      var _password: ModeFieldsData.Password? = null
      var _consents: List<ModeFieldsData.Consent>? = null
      var _submit: ModeFieldsData.Submit? = null
      var _privacyStatementURL: String? = null
      var _footerLines: List<ModeFieldsData.FooterLine>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the title object so Title.fromJson can rewind inside it, and
          // nullable() turns a JSON null into a null title.
          0 -> _title = Title.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _description = Description.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _email = Email.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _password = Password.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null. When present, each element goes through a buffered
          // Consent adapter, and an empty JSON array gives an empty list rather than null.
          4 -> _consents = Consent.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Submit never rewinds, so it is wrapped by obj() without buffering; only the Label
          // adapter nested inside it gets the buffered form.
          5 -> _submit = Submit.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _privacyStatementURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _footerLines = FooterLine.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ModeFieldsData.OnNGPSignupRegistrationMode(
        title = _title,
        description = _description,
        email = _email,
        password = _password,
        consents = _consents,
        submit = _submit,
        privacyStatementURL = _privacyStatementURL,
        footerLines = _footerLines
      )
    }

    /**
     * Writes all eight keys on every call, using JSON null for null members. A key that was
     * missing in the response therefore comes back out as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.OnNGPSignupRegistrationMode) {
      writer.name("title")
      Title.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      Description.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("email")
      Email.obj(true).nullable().toJson(writer, customScalarAdapters, value.email)
      writer.name("password")
      Password.obj(true).nullable().toJson(writer, customScalarAdapters, value.password)
      writer.name("consents")
      Consent.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.consents)
      writer.name("submit")
      Submit.obj().nullable().toJson(writer, customScalarAdapters, value.submit)
      writer.name("privacyStatementURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyStatementURL)
      writer.name("footerLines")
      FooterLine.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.footerLines)
    }
  }

  /**
   * Wraps the LocValue fragment. The title object holds __typename plus the fragment's own keys,
   * and fromJson reads them in two passes over the one buffered object.
   */
  public object Title : Adapter<ModeFieldsData.Title> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Title {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A title object lacking __typename throws IllegalStateException, even if the LocValue keys
      // are all there.
      check(__typename != null) { "__typename was not found" }
      // Back to the first key of the title object, so the LocValue adapter finds its keys wherever
      // __typename appeared.
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Title(
        __typename = __typename,
        locValue = _locValue
      )
    }

    /**
     * Writes __typename and then LocValue's keys into the same object, matching the flat shape
     * that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Title) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * The registration description, read in the same two passes as Title. Its text comes from
   * LocValue, not from LocFormattedValue.
   */
  public object Description : Adapter<ModeFieldsData.Description> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Description {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Description(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Description) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Reads an email input's __typename, then rewinds so TextInputConfigImpl_ResponseAdapter can
   * read the input settings from the same buffered object.
   */
  public object Email : Adapter<ModeFieldsData.Email> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Email {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _textInputConfig: TextInputConfig = TextInputConfigImpl_ResponseAdapter.TextInputConfig.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Email(
        __typename = __typename,
        textInputConfig = _textInputConfig
      )
    }

    /**
     * Writes __typename first, then the TextInputConfig keys flat beside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Email) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextInputConfigImpl_ResponseAdapter.TextInputConfig.toJson(writer, customScalarAdapters, value.textInputConfig)
    }
  }

  /**
   * Same steps as Email but bound to the Password model, so a change to one adapter does not carry
   * over to the other.
   */
  public object Password : Adapter<ModeFieldsData.Password> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Password {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _textInputConfig: TextInputConfig = TextInputConfigImpl_ResponseAdapter.TextInputConfig.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Password(
        __typename = __typename,
        textInputConfig = _textInputConfig
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Password) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextInputConfigImpl_ResponseAdapter.TextInputConfig.toJson(writer, customScalarAdapters, value.textInputConfig)
    }
  }

  /**
   * One element of the registration consents list. After a rewind, its content is read by the
   * ConsentFields adapter.
   */
  public object Consent : Adapter<ModeFieldsData.Consent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Consent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // One consent lacking __typename throws here, which fails the enclosing list and the whole
      // modeFields read with it.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _consentFields: ConsentFields = ConsentFieldsImpl_ResponseAdapter.ConsentFields.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Consent(
        __typename = __typename,
        consentFields = _consentFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Consent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsentFieldsImpl_ResponseAdapter.ConsentFields.toJson(writer, customScalarAdapters, value.consentFields)
    }
  }

  /**
   * Holds only the label. It reads its own keys and never rewinds, which is why its caller can use
   * unbuffered obj().
   */
  public object Submit : Adapter<ModeFieldsData.Submit> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Submit {
      var _label: ModeFieldsData.Label? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null label leaves Submit present with label null, whereas the membership
          // mode rejects a missing account.
          0 -> _label = Label.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ModeFieldsData.Submit(
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Submit) {
      writer.name("label")
      Label.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Submit's label text, read as __typename plus LocValue by rewinding the buffered label object.
   */
  public object Label : Adapter<ModeFieldsData.Label> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Label {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Label(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Label) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * One registration footer line. A null footerLines and an empty footerLines list are both
   * possible and stay distinct in the model.
   */
  public object FooterLine : Adapter<ModeFieldsData.FooterLine> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.FooterLine {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // LocValue is read from the start of this footer-line object, not from the mode object
      // around it.
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.FooterLine(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.FooterLine) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * The order-confirm mode carries only an optional title. A matching response with no title key
   * still yields a non-null branch whose title is null.
   */
  public object OnNGPSignupOrderConfirmMode : Adapter<ModeFieldsData.OnNGPSignupOrderConfirmMode> {
    public val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.OnNGPSignupOrderConfirmMode {
      var _title: ModeFieldsData.Title1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Title1 is buffered for the same reason as Title: its fromJson rewinds inside the title
          // object.
          0 -> _title = Title1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ModeFieldsData.OnNGPSignupOrderConfirmMode(
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.OnNGPSignupOrderConfirmMode) {
      writer.name("title")
      Title1.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Title of the order-confirm mode. It is read exactly like Title but bound to Title1, so the two
   * adapters are not interchangeable.
   */
  public object Title1 : Adapter<ModeFieldsData.Title1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Title1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Title1(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Title1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Membership-active mode. Unlike the other five modes, its single member is required.
   */
  public object OnNGPSignupMembershipActiveMode : Adapter<ModeFieldsData.OnNGPSignupMembershipActiveMode> {
    public val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.OnNGPSignupMembershipActiveMode {
      var _account: ModeFieldsData.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Account is read through obj() without buffering, since neither Account nor anything
          // below it rewinds. There is no nullable() here, so a JSON null for account is not
          // turned into a null member.
          0 -> _account = Account.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the loop ended without an account key, missingField raises an error, so a
      // membership-active branch never exists without its account.
      return ModeFieldsData.OnNGPSignupMembershipActiveMode(
        account = _account ?: missingField(reader, "account")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.OnNGPSignupMembershipActiveMode) {
      writer.name("account")
      Account.obj().toJson(writer, customScalarAdapters, value.account)
    }
  }

  /**
   * Reads ownerGuid and isNonMember directly from the account object, with no __typename and no
   * fragment.
   */
  public object Account : Adapter<ModeFieldsData.Account> {
    public val RESPONSE_NAMES: List<String> = listOf("ownerGuid", "isNonMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Account {
      var _ownerGuid: String? = null
      var _isNonMember: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant, so ownerGuid must arrive as a JSON string; a
          // missing key is caught by missingField below.
          0 -> _ownerGuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isNonMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an account object holding only isNonMember true fails at ownerGuid, while one
      // holding only ownerGuid "g" gives Account("g", null).
      return ModeFieldsData.Account(
        ownerGuid = _ownerGuid ?: missingField(reader, "ownerGuid"),
        isNonMember = _isNonMember
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Account) {
      writer.name("ownerGuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.ownerGuid)
      writer.name("isNonMember")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNonMember)
    }
  }

  /**
   * Returning-account mode with a title, an HTML description and a continue button, all optional.
   */
  public object OnNGPSignupReturningAccountMode : Adapter<ModeFieldsData.OnNGPSignupReturningAccountMode> {
    /**
     * The JSON key continue is matched as a plain string here; only the Kotlin member needs
     * backticks.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "description", "continue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.OnNGPSignupReturningAccountMode {
      var _title: ModeFieldsData.Title2? = null
      var _description: ModeFieldsData.Description1? = null
      var _continue: ModeFieldsData.Continue? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = Title2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _description = Description1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Continue reads only its label key and does not rewind, so obj() is unbuffered here
          // while title and description are buffered.
          2 -> _continue = Continue.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ModeFieldsData.OnNGPSignupReturningAccountMode(
        title = _title,
        description = _description,
        `continue` = _continue
      )
    }

    /**
     * Writes title, description and continue in that order, each as JSON null when the member is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.OnNGPSignupReturningAccountMode) {
      writer.name("title")
      Title2.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      Description1.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("continue")
      Continue.obj().nullable().toJson(writer, customScalarAdapters, value.`continue`)
    }
  }

  /**
   * Title of the returning-account mode, read as __typename plus LocValue over one buffered
   * object.
   */
  public object Title2 : Adapter<ModeFieldsData.Title2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Title2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Title2(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Title2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Returning-account description. After the rewind, its keys are read by
   * LocFormattedValueImpl_ResponseAdapter, which picks out value, instead of by the LocValue
   * adapter that most wrappers here use.
   */
  public object Description1 : Adapter<ModeFieldsData.Description1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Description1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // A missing value key yields LocFormattedValue(null) rather than an error. locFormattedValue
      // is therefore always present once __typename is, though its value may be null.
      val _locFormattedValue: LocFormattedValue = LocFormattedValueImpl_ResponseAdapter.LocFormattedValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Description1(
        __typename = __typename,
        locFormattedValue = _locFormattedValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Description1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the formatted value key after __typename, as JSON null when the value is null.
      LocFormattedValueImpl_ResponseAdapter.LocFormattedValue.toJson(writer, customScalarAdapters, value.locFormattedValue)
    }
  }

  /**
   * Button wrapper for the returning-account mode. A null or missing label still leaves Continue
   * itself non-null.
   */
  public object Continue : Adapter<ModeFieldsData.Continue> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Continue {
      var _label: ModeFieldsData.Label1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = Label1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ModeFieldsData.Continue(
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Continue) {
      writer.name("label")
      Label1.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Label of Continue, read by rewinding to LocValue after __typename.
   */
  public object Label1 : Adapter<ModeFieldsData.Label1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Label1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Label1(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Label1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Account-confirm mode with nine optional keys. Indexes run from title at 0 to accept at 8, so
   * an added key must keep this list and the when below in step.
   */
  public object OnNGPSignupAccountConfirmMode : Adapter<ModeFieldsData.OnNGPSignupAccountConfirmMode> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "description", "disclaimer", "primaryConsent", "consents", "termsOfUseURL", "privacyStatementURL", "footerLines", "accept")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.OnNGPSignupAccountConfirmMode {
      var _title: ModeFieldsData.Title3? = null
      var _description: ModeFieldsData.Description2? = null
      var _disclaimer: ModeFieldsData.Disclaimer? = null
      var _primaryConsent: ModeFieldsData.PrimaryConsent? = null
      var _consents: List<ModeFieldsData.Consent1>? = null
      var _termsOfUseURL: String? = null
      var _privacyStatementURL: String? = null
      var _footerLines: List<ModeFieldsData.FooterLine1>? = null
      var _accept: ModeFieldsData.Accept? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = Title3.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _description = Description2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _disclaimer = Disclaimer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // primaryConsent is a single buffered object, separate from the consents list read next;
          // both carry ConsentFields but as different model types.
          3 -> _primaryConsent = PrimaryConsent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _consents = Consent1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // termsOfUseURL and privacyStatementURL are plain nullable strings, read without any
          // wrapper or rewind.
          5 -> _termsOfUseURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _privacyStatementURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _footerLines = FooterLine1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Accept, like Submit and Continue, does not rewind, so its obj() is unbuffered.
          8 -> _accept = Accept.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ModeFieldsData.OnNGPSignupAccountConfirmMode(
        title = _title,
        description = _description,
        disclaimer = _disclaimer,
        primaryConsent = _primaryConsent,
        consents = _consents,
        termsOfUseURL = _termsOfUseURL,
        privacyStatementURL = _privacyStatementURL,
        footerLines = _footerLines,
        accept = _accept
      )
    }

    /**
     * Like the registration writer, this one emits all nine keys, with JSON null for each null
     * member.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.OnNGPSignupAccountConfirmMode) {
      writer.name("title")
      Title3.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      Description2.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("disclaimer")
      Disclaimer.obj(true).nullable().toJson(writer, customScalarAdapters, value.disclaimer)
      writer.name("primaryConsent")
      PrimaryConsent.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryConsent)
      writer.name("consents")
      Consent1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.consents)
      writer.name("termsOfUseURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsOfUseURL)
      writer.name("privacyStatementURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyStatementURL)
      writer.name("footerLines")
      FooterLine1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.footerLines)
      writer.name("accept")
      Accept.obj().nullable().toJson(writer, customScalarAdapters, value.accept)
    }
  }

  /**
   * Title of the account-confirm mode: __typename, then LocValue after a rewind.
   */
  public object Title3 : Adapter<ModeFieldsData.Title3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Title3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Title3(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Title3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Account-confirm description, read with LocFormattedValue as Description1 is, so its text may
   * be null even when the description object exists.
   */
  public object Description2 : Adapter<ModeFieldsData.Description2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Description2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locFormattedValue: LocFormattedValue = LocFormattedValueImpl_ResponseAdapter.LocFormattedValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Description2(
        __typename = __typename,
        locFormattedValue = _locFormattedValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Description2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocFormattedValueImpl_ResponseAdapter.LocFormattedValue.toJson(writer, customScalarAdapters, value.locFormattedValue)
    }
  }

  /**
   * Disclaimer text of the account-confirm mode: __typename plus LocValue, read through a rewind.
   */
  public object Disclaimer : Adapter<ModeFieldsData.Disclaimer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Disclaimer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Disclaimer(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Disclaimer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * The single primary consent. Its ConsentFields are read after rewinding the buffered object,
   * and a missing __typename fails it.
   */
  public object PrimaryConsent : Adapter<ModeFieldsData.PrimaryConsent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.PrimaryConsent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _consentFields: ConsentFields = ConsentFieldsImpl_ResponseAdapter.ConsentFields.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.PrimaryConsent(
        __typename = __typename,
        consentFields = _consentFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.PrimaryConsent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsentFieldsImpl_ResponseAdapter.ConsentFields.toJson(writer, customScalarAdapters, value.consentFields)
    }
  }

  /**
   * Element of the account-confirm consents list. It is a separate type from the registration
   * Consent, though read the same way.
   */
  public object Consent1 : Adapter<ModeFieldsData.Consent1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Consent1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _consentFields: ConsentFields = ConsentFieldsImpl_ResponseAdapter.ConsentFields.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Consent1(
        __typename = __typename,
        consentFields = _consentFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Consent1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsentFieldsImpl_ResponseAdapter.ConsentFields.toJson(writer, customScalarAdapters, value.consentFields)
    }
  }

  /**
   * Footer line of the account-confirm mode, read as __typename plus LocValue.
   */
  public object FooterLine1 : Adapter<ModeFieldsData.FooterLine1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.FooterLine1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.FooterLine1(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.FooterLine1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Accept-button wrapper. It reads only label and never rewinds.
   */
  public object Accept : Adapter<ModeFieldsData.Accept> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Accept {
      var _label: ModeFieldsData.Label2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = Label2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ModeFieldsData.Accept(
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Accept) {
      writer.name("label")
      Label2.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Label of Accept: __typename, then LocValue from the start of the same buffered object.
   */
  public object Label2 : Adapter<ModeFieldsData.Label2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Label2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Label2(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Label2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Copy-link mode with seven optional keys. planFeatures is a list of plain objects, while the
   * other six are __typename wrappers over LocValue.
   */
  public object OnNGPSignupCopyLinkMode : Adapter<ModeFieldsData.OnNGPSignupCopyLinkMode> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "description", "planFeatures", "copyLinkInstruction", "copyLink", "deferCopyLink", "signOut")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.OnNGPSignupCopyLinkMode {
      var _title: ModeFieldsData.Title4? = null
      var _description: ModeFieldsData.Description3? = null
      var _planFeatures: List<ModeFieldsData.PlanFeature>? = null
      var _copyLinkInstruction: ModeFieldsData.CopyLinkInstruction? = null
      var _copyLink: ModeFieldsData.CopyLink? = null
      var _deferCopyLink: ModeFieldsData.DeferCopyLink? = null
      var _signOut: ModeFieldsData.SignOut? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = Title4.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _description = Description3.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each PlanFeature element is unbuffered because PlanFeature itself never rewinds; the
          // description nested in it is buffered instead.
          2 -> _planFeatures = PlanFeature.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _copyLinkInstruction = CopyLinkInstruction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _copyLink = CopyLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _deferCopyLink = DeferCopyLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _signOut = SignOut.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ModeFieldsData.OnNGPSignupCopyLinkMode(
        title = _title,
        description = _description,
        planFeatures = _planFeatures,
        copyLinkInstruction = _copyLinkInstruction,
        copyLink = _copyLink,
        deferCopyLink = _deferCopyLink,
        signOut = _signOut
      )
    }

    /**
     * Writes all seven keys in list order, each as JSON null when its member is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.OnNGPSignupCopyLinkMode) {
      writer.name("title")
      Title4.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      Description3.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("planFeatures")
      PlanFeature.obj().list().nullable().toJson(writer, customScalarAdapters, value.planFeatures)
      writer.name("copyLinkInstruction")
      CopyLinkInstruction.obj(true).nullable().toJson(writer, customScalarAdapters, value.copyLinkInstruction)
      writer.name("copyLink")
      CopyLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.copyLink)
      writer.name("deferCopyLink")
      DeferCopyLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.deferCopyLink)
      writer.name("signOut")
      SignOut.obj(true).nullable().toJson(writer, customScalarAdapters, value.signOut)
    }
  }

  /**
   * Title of the copy-link mode, read in two passes over the buffered title object.
   */
  public object Title4 : Adapter<ModeFieldsData.Title4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Title4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Title4(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Title4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * The copy-link description uses LocValue, as the registration description does, while the
   * returning-account and account-confirm descriptions use LocFormattedValue.
   */
  public object Description3 : Adapter<ModeFieldsData.Description3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Description3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Description3(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Description3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * One plan feature: an optional icon enum and an optional description. It is read in one pass,
   * since the object has no __typename key of its own.
   */
  public object PlanFeature : Adapter<ModeFieldsData.PlanFeature> {
    public val RESPONSE_NAMES: List<String> = listOf("icon", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.PlanFeature {
      var _icon: AcquisitionIcon? = null
      var _description: ModeFieldsData.Description4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The icon goes through AcquisitionIcon_ResponseAdapter wrapped in nullable(), so a JSON
          // null gives a null icon; mapping the enum names is left to that adapter.
          0 -> _icon = AcquisitionIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _description = Description4.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ModeFieldsData.PlanFeature(
        icon = _icon,
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.PlanFeature) {
      writer.name("icon")
      // Both keys are always written, icon first, with JSON null standing for an absent icon or
      // description.
      AcquisitionIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("description")
      Description4.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Description inside a plan feature: __typename plus LocValue, read after rewinding the buffered
   * description object.
   */
  public object Description4 : Adapter<ModeFieldsData.Description4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.Description4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.Description4(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.Description4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Instruction text of the copy-link mode, read as __typename plus LocValue.
   */
  public object CopyLinkInstruction : Adapter<ModeFieldsData.CopyLinkInstruction> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.CopyLinkInstruction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.CopyLinkInstruction(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.CopyLinkInstruction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Copy-link text, read by rewinding the buffered object so LocValue sees every key.
   */
  public object CopyLink : Adapter<ModeFieldsData.CopyLink> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.CopyLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.CopyLink(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.CopyLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Defer-copy-link text, read the same way: __typename, then a rewind, then LocValue.
   */
  public object DeferCopyLink : Adapter<ModeFieldsData.DeferCopyLink> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.DeferCopyLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.DeferCopyLink(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.DeferCopyLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Sign-out text of the copy-link mode and the last wrapper here. A missing __typename fails it,
   * like every other wrapper.
   */
  public object SignOut : Adapter<ModeFieldsData.SignOut> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFieldsData.SignOut {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ModeFieldsData.SignOut(
        __typename = __typename,
        locValue = _locValue
      )
    }

    /**
     * Writes __typename followed by LocValue's keys into one object, the same flat shape fromJson
     * accepts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ModeFieldsData.SignOut) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }
}
