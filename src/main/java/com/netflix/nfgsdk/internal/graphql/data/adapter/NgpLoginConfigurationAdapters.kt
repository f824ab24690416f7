/*
 * Converts the JSON response of NgpLoginConfigurationQuery into its model classes and back, with
 * one Apollo Adapter object per nested selection. Data is the entry point: its fromJson reads the
 * top-level fields and hands each nested object to the matching adapter, which delegates further
 * down, as in Data to LoginConfigurationAdapter to RecaptchaConfigurationAdapter. Every fromJson
 * collects fields into local nullable variables while matching keys against its RESPONSE_NAMES
 * list, then builds the model and sends required fields through missingField. Each toJson writes
 * the same keys in that list's order. The adapters hold no mutable state, and nested ones are
 * always called through obj(), which handles the object's braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/**
 * Holds no state of its own; every adapter inside is a singleton object, so one instance serves
 * every read and write.
 */
public object NgpLoginConfigurationQuery_ResponseAdapter {

  /**
   * Reads and writes the root Data. Unlike the nested adapters, nothing in this file wraps it in
   * obj(), so its callers must already have the reader or writer positioned inside the root
   * object.
   */
  public object Data : Adapter<NgpLoginConfigurationQuery.Data> {
    /**
     * Fields may arrive in any order because selectName matches by name, and a key that appears
     * twice keeps its last value. Three of the four fields are optional, so {"loginArtwork": []}
     * yields Data with null ngpLoginConfiguration, countries and corporateInformation and an empty
     * artwork list.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Data {
      var _ngpLoginConfiguration: NgpLoginConfigurationQuery.NgpLoginConfiguration? = null
      var _countries: List<NgpLoginConfigurationQuery.Country>? = null
      var _corporateInformation: NgpLoginConfigurationQuery.CorporateInformation? = null
      var _loginArtwork: List<NgpLoginConfigurationQuery.LoginArtwork?>? = null
      // The else branch is the only exit; it fires for any index outside 0 to 3, which is what
      // selectName returns when no further listed key is found.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpLoginConfiguration = LoginConfigurationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // The chain obj().list().nullable() lets the countries list as a whole be null, but each
          // element must be a Country object, so a null inside the array is not accepted here.
          1 -> _countries = CountryAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _corporateInformation = CorporateInformationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrappers are applied in the opposite order here: list() outside nullable() gives a
          // non-null list whose entries may be null, so [null, {"artwork": null}] reads as a
          // two-element list with a null first entry.
          3 -> _loginArtwork = ArtworksAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only loginArtwork is required. If its key never appeared, _loginArtwork is still null and
      // missingField throws instead of building Data.
      return NgpLoginConfigurationQuery.Data(
        ngpLoginConfiguration = _ngpLoginConfiguration,
        countries = _countries,
        corporateInformation = _corporateInformation,
        loginArtwork = _loginArtwork ?: missingField(reader, "loginArtwork")
      )
    }

    /**
     * Writes all four keys every time, emitting null for absent optional objects, so a
     * read-then-write round trip turns a missing key into an explicit null. Like fromJson, it does
     * not open an object itself.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.Data
    ) {
      writer.name("ngpLoginConfiguration")
      LoginConfigurationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpLoginConfiguration)

      writer.name("countries")
      CountryAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.countries)

      writer.name("corporateInformation")
      CorporateInformationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.corporateInformation)

      writer.name("loginArtwork")
      // Mirrors the wrapper order used when reading loginArtwork; changing one side without the
      // other makes writing and reading disagree on where nulls may appear.
      ArtworksAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.loginArtwork)
    }

    /**
     * The position of each name is the index the when branches match on; reordering or inserting
     * names without renumbering the branches stores values in the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpLoginConfiguration", "countries", "corporateInformation", "loginArtwork")
  }

  /**
   * Reads one ngpLoginConfiguration object. Data reaches it only through obj().nullable(), so a
   * JSON null for that field is turned into null by the wrapper and never calls this fromJson.
   */
  public object LoginConfigurationAdapter : Adapter<NgpLoginConfigurationQuery.NgpLoginConfiguration> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.NgpLoginConfiguration {
      var _flowKey: String? = null
      var _recaptchaConfiguration: NgpLoginConfigurationQuery.RecaptchaConfiguration? = null
      var _userLoginId: NgpLoginConfigurationQuery.UserLoginId? = null
      var _password: NgpLoginConfigurationQuery.Password? = null
      var _supportsSignup: Boolean? = null
      var _startGuestMode: NgpLoginConfigurationQuery.StartGuestMode? = null
      var _welcomeDescription: NgpLoginConfigurationQuery.WelcomeDescription? = null
      var _signIn: NgpLoginConfigurationQuery.SignIn? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // flowKey is read with the non-null StringAdapter and is the only required field of this
          // object; if the key is absent, missingField throws when the model is built.
          0 -> _flowKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _recaptchaConfiguration = RecaptchaConfigurationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // userLoginId and password have the same three-field shape but map to distinct model
          // types, so each has its own adapter.
          2 -> _userLoginId = InputRulesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _password = PasswordRulesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // supportsSignup stays a nullable Boolean, so callers have to treat null, from an absent
          // key or a JSON null, separately from false.
          4 -> _supportsSignup = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _startGuestMode = GuestModeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _welcomeDescription = WelcomeDescriptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _signIn = SignInAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.NgpLoginConfiguration(
        flowKey = _flowKey ?: missingField(reader, "flowKey"),
        recaptchaConfiguration = _recaptchaConfiguration,
        userLoginId = _userLoginId,
        password = _password,
        supportsSignup = _supportsSignup,
        startGuestMode = _startGuestMode,
        welcomeDescription = _welcomeDescription,
        signIn = _signIn
      )
    }

    /**
     * Writes eight keys in RESPONSE_NAMES order; flowKey goes through the non-null adapter because
     * the model property cannot be null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.NgpLoginConfiguration
    ) {
      writer.name("flowKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)

      writer.name("recaptchaConfiguration")
      RecaptchaConfigurationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recaptchaConfiguration)

      writer.name("userLoginId")
      InputRulesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userLoginId)

      writer.name("password")
      PasswordRulesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.password)

      writer.name("supportsSignup")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.supportsSignup)

      writer.name("startGuestMode")
      GuestModeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.startGuestMode)

      writer.name("welcomeDescription")
      WelcomeDescriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.welcomeDescription)

      writer.name("signIn")
      SignInAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.signIn)
    }

    /**
     * Eight names for indices 0 through 7; count and order must match the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("flowKey", "recaptchaConfiguration", "userLoginId", "password", "supportsSignup", "startGuestMode", "welcomeDescription", "signIn")
  }

  /**
   * Both fields here are required: a missing siteKey or timeoutMs makes fromJson throw through
   * missingField, so a partial object never reaches the model.
   */
  public object RecaptchaConfigurationAdapter : Adapter<NgpLoginConfigurationQuery.RecaptchaConfiguration> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.RecaptchaConfiguration {
      var _siteKey: String? = null
      var _timeoutMs: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _siteKey = StringAdapter.fromJson(reader, customScalarAdapters)
          // timeoutMs must be a JSON integer; nothing here checks its range, so 0 or a negative
          // value is stored as given.
          1 -> _timeoutMs = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The null checks run in constructor-argument order, so when both keys are missing the error
      // names siteKey.
      return NgpLoginConfigurationQuery.RecaptchaConfiguration(
        siteKey = _siteKey ?: missingField(reader, "siteKey"),
        timeoutMs = _timeoutMs ?: missingField(reader, "timeoutMs")
      )
    }

    /**
     * Writes both required values unconditionally; no null is ever written for this object's
     * fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.RecaptchaConfiguration
    ) {
      writer.name("siteKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.siteKey)

      writer.name("timeoutMs")
      IntAdapter.toJson(writer, customScalarAdapters, value.timeoutMs)
    }

    private val RESPONSE_NAMES: List<String> = listOf("siteKey", "timeoutMs")
  }

  /**
   * Every field is optional, so an empty object {} produces a UserLoginId with all three values
   * null; nothing checks that minLength is at most maxLength.
   */
  public object InputRulesAdapter : Adapter<NgpLoginConfigurationQuery.UserLoginId> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.UserLoginId {
      var _minLength: Int? = null
      var _maxLength: Int? = null
      var _validationPattern: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // validationPattern is kept as the raw string; nothing here compiles or validates it as
          // a pattern.
          2 -> _validationPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.UserLoginId(
        minLength = _minLength,
        maxLength = _maxLength,
        validationPattern = _validationPattern
      )
    }

    /**
     * Writes null for each absent limit rather than omitting the key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.UserLoginId
    ) {
      writer.name("minLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)

      writer.name("maxLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)

      writer.name("validationPattern")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationPattern)
    }

    private val RESPONSE_NAMES: List<String> = listOf("minLength", "maxLength", "validationPattern")
  }

  /**
   * Same read and write logic as InputRulesAdapter but builds Password; the two share no code, so
   * a change to one does not reach the other.
   */
  public object PasswordRulesAdapter : Adapter<NgpLoginConfigurationQuery.Password> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Password {
      var _minLength: Int? = null
      var _maxLength: Int? = null
      var _validationPattern: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _validationPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"minLength": 8} the result is Password(minLength = 8, maxLength = null,
      // validationPattern = null).
      return NgpLoginConfigurationQuery.Password(
        minLength = _minLength,
        maxLength = _maxLength,
        validationPattern = _validationPattern
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.Password
    ) {
      writer.name("minLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)

      writer.name("maxLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)

      writer.name("validationPattern")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationPattern)
    }

    private val RESPONSE_NAMES: List<String> = listOf("minLength", "maxLength", "validationPattern")
  }

  /**
   * Wraps a single optional label; the label object goes through LabelTextAdapter, which builds
   * the Label type rather than Label1 or Label2.
   */
  public object GuestModeAdapter : Adapter<NgpLoginConfigurationQuery.StartGuestMode> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.StartGuestMode {
      var _label: NgpLoginConfigurationQuery.Label? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = LabelTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object and a null label both give StartGuestMode(label = null), so the two cases
      // cannot be told apart after reading.
      return NgpLoginConfigurationQuery.StartGuestMode(
        label = _label
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.StartGuestMode
    ) {
      writer.name("label")
      LabelTextAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.label)
    }

    private val RESPONSE_NAMES: List<String> = listOf("label")
  }

  /**
   * Reads a label object holding one optional string; three label adapters in this file have this
   * same body and differ only in the model type they return.
   */
  public object LabelTextAdapter : Adapter<NgpLoginConfigurationQuery.Label> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Label {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.Label(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.Label
    ) {
      writer.name("value")
      // Writes {"value": null} rather than {} when the text is absent.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Single optional string under the key value; any other key in the object is not mapped to a
   * field.
   */
  public object WelcomeDescriptionAdapter : Adapter<NgpLoginConfigurationQuery.WelcomeDescription> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.WelcomeDescription {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.WelcomeDescription(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.WelcomeDescription
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Same structure as GuestModeAdapter, but its label goes through LabelAdapter and yields Label1,
   * so the two label types are not interchangeable.
   */
  public object SignInAdapter : Adapter<NgpLoginConfigurationQuery.SignIn> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.SignIn {
      var _label: NgpLoginConfigurationQuery.Label1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = LabelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.SignIn(
        label = _label
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.SignIn
    ) {
      writer.name("label")
      LabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.label)
    }

    private val RESPONSE_NAMES: List<String> = listOf("label")
  }

  /**
   * Builds Label1; within this file it is used only by SignInAdapter.
   */
  public object LabelAdapter : Adapter<NgpLoginConfigurationQuery.Label1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Label1 {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.Label1(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.Label1
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Reads each element of the countries array. code is the only required field, so an entry
   * without a code makes the whole read throw rather than skipping that country.
   */
  public object CountryAdapter : Adapter<NgpLoginConfigurationQuery.Country> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Country {
      var _phoneCodePrefix: String? = null
      var _code: String? = null
      var _name: NgpLoginConfigurationQuery.Name? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // phoneCodePrefix is kept as a string, so any leading characters or padding it carries
          // are preserved as given.
          0 -> _phoneCodePrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = CountryNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"code": "X"} the result is Country(phoneCodePrefix = null, code = "X", name = null).
      return NgpLoginConfigurationQuery.Country(
        phoneCodePrefix = _phoneCodePrefix,
        code = _code ?: missingField(reader, "code"),
        name = _name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.Country
    ) {
      writer.name("phoneCodePrefix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneCodePrefix)

      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("name")
      CountryNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.name)
    }

    private val RESPONSE_NAMES: List<String> = listOf("phoneCodePrefix", "code", "name")
  }

  /**
   * The country name is an object holding a value string, not a plain string, so Country.name can
   * be null at two levels: the object itself or its value.
   */
  public object CountryNameAdapter : Adapter<NgpLoginConfigurationQuery.Name> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Name {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.Name(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.Name
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Reads each entry of loginArtwork. An entry that is JSON null is handled by the nullable()
   * wrapper in Data and never reaches this fromJson, while {} gives LoginArtwork(artwork = null).
   */
  public object ArtworksAdapter : Adapter<NgpLoginConfigurationQuery.LoginArtwork> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.LoginArtwork {
      var _artwork: NgpLoginConfigurationQuery.Artwork? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _artwork = ArtworkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.LoginArtwork(
        artwork = _artwork
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.LoginArtwork
    ) {
      writer.name("artwork")
      ArtworkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }

    private val RESPONSE_NAMES: List<String> = listOf("artwork")
  }

  /**
   * url is optional and kept as an unparsed string; nothing here checks its form.
   */
  public object ArtworkAdapter : Adapter<NgpLoginConfigurationQuery.Artwork> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Artwork {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.Artwork(
        url = _url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.Artwork
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * All five fields are optional. The three lists use obj().list().nullable(), so each list may be
   * null but its entries may not.
   */
  public object CorporateInformationAdapter : Adapter<NgpLoginConfigurationQuery.CorporateInformation> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.CorporateInformation {
      var _contentLines: List<NgpLoginConfigurationQuery.ContentLine>? = null
      var _ctaButtonLabel: NgpLoginConfigurationQuery.CtaButtonLabel? = null
      var _footerLines: List<NgpLoginConfigurationQuery.FooterLine>? = null
      var _links: List<NgpLoginConfigurationQuery.Link>? = null
      var _title: NgpLoginConfigurationQuery.Title? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentLines = ContentLineAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _ctaButtonLabel = CtaButtonLabelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _footerLines = FooterLineAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _links = LinkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _title = TitleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object such as {"title": {"value": "T"}} yields CorporateInformation with only title
      // set and every list null rather than empty.
      return NgpLoginConfigurationQuery.CorporateInformation(
        contentLines = _contentLines,
        ctaButtonLabel = _ctaButtonLabel,
        footerLines = _footerLines,
        links = _links,
        title = _title
      )
    }

    /**
     * Writes the three list fields as null when absent, never as an empty array, so null and empty
     * stay distinct across a round trip.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.CorporateInformation
    ) {
      writer.name("contentLines")
      ContentLineAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.contentLines)

      writer.name("ctaButtonLabel")
      CtaButtonLabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ctaButtonLabel)

      writer.name("footerLines")
      FooterLineAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.footerLines)

      writer.name("links")
      LinkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.links)

      writer.name("title")
      TitleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * Five names for indices 0 through 4, matching the branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("contentLines", "ctaButtonLabel", "footerLines", "links", "title")
  }

  /**
   * Reads one entry of contentLines; an entry whose value is null is still kept, so callers may
   * see lines with no text.
   */
  public object ContentLineAdapter : Adapter<NgpLoginConfigurationQuery.ContentLine> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.ContentLine {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.ContentLine(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.ContentLine
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * A missing value key yields CtaButtonLabel(value = null) rather than an error.
   */
  public object CtaButtonLabelAdapter : Adapter<NgpLoginConfigurationQuery.CtaButtonLabel> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.CtaButtonLabel {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.CtaButtonLabel(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.CtaButtonLabel
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Reads one footer entry; the entries keep the order of the JSON array because the list wrapper
   * in CorporateInformationAdapter reads them in sequence.
   */
  public object FooterLineAdapter : Adapter<NgpLoginConfigurationQuery.FooterLine> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.FooterLine {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.FooterLine(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.FooterLine
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * url is required and read with the non-null StringAdapter, so a link without url throws through
   * missingField, while its label may be absent.
   */
  public object LinkAdapter : Adapter<NgpLoginConfigurationQuery.Link> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Link {
      var _label: NgpLoginConfigurationQuery.Label2? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = LinkLabelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If both keys are missing, the label resolves to null first and only then does missingField
      // throw for url.
      return NgpLoginConfigurationQuery.Link(
        label = _label,
        url = _url ?: missingField(reader, "url")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.Link
    ) {
      writer.name("label")
      LinkLabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.label)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = listOf("label", "url")
  }

  /**
   * Builds Label2, the label type used for links; it shares its body with LabelTextAdapter and
   * LabelAdapter.
   */
  public object LinkLabelAdapter : Adapter<NgpLoginConfigurationQuery.Label2> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Label2 {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.Label2(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.Label2
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Reads the title object; {} and {"value": null} both give Title(value = null).
   */
  public object TitleAdapter : Adapter<NgpLoginConfigurationQuery.Title> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Title {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginConfigurationQuery.Title(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginConfigurationQuery.Title
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Single name, so index 0 is the only value the when branch keeps.
     */
    private val RESPONSE_NAMES: List<String> = listOf("value")
  }
}
