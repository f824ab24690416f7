/*
 * Converts the JSON response of the login mutation to and from its Kotlin model objects, with one
 * Apollo adapter object per nested selection. Data reads the top-level ngpLogin field and passes
 * it to NgpLoginAdapter. NgpLoginAdapter reads __typename first, then rewinds the buffered object
 * and reads it again through each inline-fragment adapter whose type condition matches. The
 * account and flow-state adapters also rewind, so that a shared fragment adapter can reread the
 * whole object. The failure adapter gets one of its field names at run time through decode, which
 * needs initCipher to have run first, and its fromJson and toJson route through read and write.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.decoder.state.DecoderState
import com.netflix.mediaclient.dispatch.MethodRegistry
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation as NgpLoginOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.LoginFailureCause_ResponseAdapter

import java.lang.reflect.Method

/**
 * Every nested adapter here keeps only a fixed RESPONSE_NAMES list, except OnLoginFailureAdapter,
 * whose private counters and cipher fields change as it is called.
 */
public object NgpLoginMutation_ResponseAdapter {
  /**
   * Reads the LoginSuccess inline fragment. NgpLoginAdapter calls it after rewinding to the start
   * of the object, so this loop sees every field again and picks out only account.
   */
  public object OnLoginSuccessAdapter : Adapter<NgpLoginOperation.OnLoginSuccess> {
    private val RESPONSE_NAMES: List<String> = listOf("account")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLoginOperation.OnLoginSuccess {
      var account: NgpLoginOperation.Account? = null
      while(true) {
        // selectName returns the position of the next field whose name is in RESPONSE_NAMES and
        // skips the others. It returns a value outside the list once the object has no more
        // fields, which ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the account object in memory, so AccountAdapter can rewind it and
          // let the fragment adapter read it a second time.
          0 -> account = AccountAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a success without an account fails the whole parse instead of
      // building an object with a null account.
      if(account == null) {
        missingField(reader, "account")
      }
      return NgpLoginOperation.OnLoginSuccess(
        account = account
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginOperation.OnLoginSuccess
    ) {
      writer.name("account")
      AccountAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
    }
  }

  /**
   * Entry point for the operation's data object; everything below is reached from here through
   * ngpLogin.
   */
  public object Data : Adapter<NgpLoginOperation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpLogin")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLoginOperation.Data {
      var ngpLogin: NgpLoginOperation.NgpLogin? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // ngpLogin is nullable. A JSON null or an absent field both leave it null and raise no
          // error, unlike account above.
          0 -> ngpLogin =
              NgpLoginAdapter.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginOperation.Data(
        ngpLogin = ngpLogin
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginOperation.Data
    ) {
      writer.name("ngpLogin")
      NgpLoginAdapter.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.ngpLogin)
    }
  }

  /**
   * Reads the polymorphic login result. The concrete type is known only after __typename is read,
   * so the object is buffered by the caller and read more than once.
   */
  public object NgpLoginAdapter : Adapter<NgpLoginOperation.NgpLogin> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLoginOperation.NgpLogin {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when the typename never appeared, before any fragment
      // is tried.
      check(__typename != null) { "__typename was not found" }

      var loginSuccess: NgpLoginOperation.OnLoginSuccess? = null
      var loginFailure: NgpLoginOperation.OnLoginFailure? = null
      var ngpSignupRequired: NgpLoginOperation.OnNGPSignupRequired? = null
      // Each type condition is tested on its own. For example, with __typename "LoginFailure" only
      // the second test matches, so the result has onLoginFailure set and onLoginSuccess and
      // onNGPSignupRequired null.
      if(possibleTypes("LoginSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the buffered reader back to the start of the object. The fragment adapter
        // needs this because it must see fields that the typename loop already passed.
        reader.rewind()
        loginSuccess = OnLoginSuccessAdapter.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("LoginFailure").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // Calls read directly rather than fromJson, so the counter updates made in
        // OnLoginFailureAdapter.fromJson do not happen on this path.
        loginFailure = OnLoginFailureAdapter.read(reader, customScalarAdapters)
      }
      if(possibleTypes("NGPSignupRequired").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        ngpSignupRequired =
            OnNGPSignupRequiredAdapter.fromJson(reader, customScalarAdapters)
      }
      return NgpLoginOperation.NgpLogin(
        __typename = __typename,
        onLoginSuccess = loginSuccess,
        onLoginFailure = loginFailure,
        onNGPSignupRequired = ngpSignupRequired
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginOperation.NgpLogin
    ) {
      // Writes the typename, then the fields of each non-null fragment into the same JSON object,
      // so fragment fields appear flattened beside __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if(value.onLoginSuccess != null) {
        OnLoginSuccessAdapter.toJson(writer, customScalarAdapters, value.onLoginSuccess)
      }
      if(value.onLoginFailure != null) {
        OnLoginFailureAdapter.write(writer, customScalarAdapters, value.onLoginFailure)
      }
      if(value.onNGPSignupRequired != null) {
        OnNGPSignupRequiredAdapter.toJson(writer, customScalarAdapters,
            value.onNGPSignupRequired)
      }
    }
  }

  /**
   * Reads an account object that carries only __typename itself and takes its remaining fields
   * from the AccountFields fragment.
   */
  public object AccountAdapter : Adapter<NgpLoginOperation.Account> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLoginOperation.Account {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment adapter reads the object from its first field. This relies on the
      // caller having wrapped the reader with obj(true).
      reader.rewind()
      val accountFragment =
          AccountFieldsImpl_ResponseAdapter.AccountFields.fromJson(reader, customScalarAdapters)
      // The typename check runs after the fragment read, so a failure inside the fragment is
      // reported before a missing typename.
      if(__typename == null) {
        missingField(reader, "__typename")
      }
      return NgpLoginOperation.Account(
        __typename = __typename,
        accountFields = accountFragment
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginOperation.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writer emits the account's other fields into the same object that already
      // holds __typename.
      AccountFieldsImpl_ResponseAdapter.AccountFields.toJson(writer, customScalarAdapters,
          value.accountFields)
    }
  }

  /**
   * Adapter for the LoginFailure fragment. It is a singleton object, so its counters and cipher
   * fields are shared by every caller of it.
   */
  public object OnLoginFailureAdapter : Adapter<NgpLoginOperation.OnLoginFailure> {
    private var decodeCounter: Int = 0
    private var decodeParity: Int = 1
    private var callParity: Int = 0
    /**
     * Passed unchanged to the four-argument helper in decode for every position; only initCipher
     * assigns it.
     */
    private var cipherKey: Long = 0L
    private var initCounter: Int = 1
    /**
     * Source characters read by decode. It is lateinit, so decode must not run before initCipher
     * has assigned it.
     */
    private lateinit var cipherData: CharArray
    private var callCounter: Int = 1
    /**
     * Names that read matches, in order: cause, the message key, then __typename. Index 1 is
     * assigned in init from decode's output rather than written as a literal.
     */
    private val RESPONSE_NAMES: List<String>
    private var initParity: Int = 0

    /**
     * Runs once, when the object is first used. initCipher must come first because decode reads
     * cipherData and cipherKey.
     */
    init {
      initCipher()
      // The three decode inputs come from platform timeout values shifted right by 16 bits, not
      // from literals.
      val nameKey = (ViewConfiguration.getTapTimeout() shr 16).toChar()
      val nameOffset = ViewConfiguration.getKeyRepeatTimeout() shr 16
      val nameLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 7
      val decoded = arrayOfNulls<Any>(1)
      decode(nameKey, nameOffset, nameLength, decoded)
      // The second response name is kept encoded and decoded here
      RESPONSE_NAMES = listOf("cause", (decoded[0] as String).intern(), "__typename")
      val check = initCounter + 79
      initParity = check % 128
      if(check % 2 != 0) {
        val unusedDivision = 76 / 0
      }
    }

    // Decodes an obfuscated string into out[0] through reflectively resolved helper methods
    private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
      val unusedRemainder = 2 % 2
      // DecoderState carries the current position. Apart from the resets to zero, nothing in this
      // method changes state.position, so both passes depend on the reflective call that takes
      // state to move it toward length.
      val state = DecoderState()
      val values = LongArray(length)
      state.position = 0
      while(true) {
        // Once the first pass has filled values for all length positions, position is reset to
        // zero and the character pass begins.
        if(state.position >= length) {
          val chars = CharArray(length)
          state.position = 0
          val start = decodeCounter + 37
          decodeParity = start % 128
          val startParity = start % 2
          while(true) {
            if(state.position >= length) {
              // The result is handed back through out[0] instead of a return value; callers cast
              // it to String.
              out[0] = String(chars)
              return
            }
            val step = decodeCounter + 67
            decodeParity = step % 128
            if(step % 2 == 0) {
              chars[state.position] = values[state.position].toInt().toChar()
              try {
                val args = arrayOf<Any?>(state, state)
                // A cached Method is looked up by its id first, and MethodRegistry.resolve is
                // reached only when the lookup returns null.
                val cached = MethodRegistry.lookup(-1309900202)
                ((cached ?: MethodRegistry.resolve(112 - (ViewConfiguration.getTouchSlop() shr 8),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 59,
                    (Color.argb(0, 0, 0, 0) + 13676).toChar(), -633527368, false, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java))) as Method).invoke(null, *args)
              } catch(e: Throwable) {
                throw e.cause ?: e
              }
              throw NullPointerException()
            }
            // Each stored Long is narrowed to Int and then to Char, so only its low 16 bits become
            // the character.
            chars[state.position] = values[state.position].toInt().toChar()
            try {
              val args = arrayOf<Any?>(state, state)
              var method = MethodRegistry.lookup(-1309900202)
              if(method == null) {
                val metaOffset = KeyEvent.normalizeMetaState(0) + 112
                val measureOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 59
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = MethodRegistry.resolve(metaOffset, measureOffset,
                    (13677 - (if(actionTimeout < 0L) -1 else if(actionTimeout == 0L) 0 else 1)).toChar(),
                    -633527368, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
              }
              (method as Method).invoke(null, *args)
            } catch(e: Throwable) {
              throw e.cause ?: e
            }
          }
        }
        // decodeCounter and decodeParity are updated on every step, and the parity of decodeParity
        // + 11 picks the branch below.
        val step = decodeParity + 11
        decodeCounter = step % 128
        // The branch decides how the source index is formed: offset ushr index here, offset +
        // index in the else branch. For example, offset 4 and index 1 read cipherData[2] here and
        // cipherData[5] there.
        if(step % 2 != 0) {
          val index = state.position
          val source = cipherData[offset ushr index]
          // Each source character code is first turned into a Long by the one-argument helper. The
          // four-argument helper then combines that Long with the position, cipherKey and the key
          // character, and the outcome is stored in values[index].
          val mixed = try {
            val args = arrayOf<Any?>(source.code)
            var method = MethodRegistry.lookup(-1544764718)
            if(method == null) {
              method = MethodRegistry.resolve(KeyEvent.normalizeMetaState(0) + 112,
                  59 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                  (KeyEvent.getDeadChar(0, 0) + 13676).toChar(), -935500996, false, "",
                  arrayOf<Class<*>>(Int::class.java))
            }
            (method as Method).invoke(null, *args) as Long
          } catch(e: Throwable) {
            // Method.invoke wraps any exception thrown by the called method. Rethrowing the cause
            // surfaces the helper's own exception instead of the reflection wrapper.
            throw e.cause ?: e
          }
          val position = index.toLong()
          val currentKey = cipherKey
          val result = try {
            val args = arrayOf<Any?>(mixed, position, currentKey, key.code)
            var method = MethodRegistry.lookup(-673663149)
            if(method == null) {
              val pressedOffset = 112 - (ViewConfiguration.getPressedStateDuration() shr 16)
              val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              method = MethodRegistry.resolve(pressedOffset,
                  (if(fraction > 0.0f) 1 else if(fraction == 0.0f) 0 else -1) + 59,
                  (TextUtils.indexOf("", "", 0, 0) + 13676).toChar(), -1140255043, false, "",
                  arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
            }
            (method as Method).invoke(null, *args) as Long
          } catch(e: Throwable) {
            throw e.cause ?: e
          }
          values[index] = result
          try {
            val args = arrayOf<Any?>(state, state)
            var method = MethodRegistry.lookup(-1309900202)
            if(method == null) {
              val indexOffset = 111 - TextUtils.indexOf("", '0', 0, 0)
              val friction = ViewConfiguration.getScrollFriction()
              method = MethodRegistry.resolve(indexOffset,
                  (if(friction > 0.0f) 1 else if(friction == 0.0f) 0 else -1) + 58,
                  (13676 - KeyEvent.normalizeMetaState(0)).toChar(), -633527368, false, "",
                  arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, *args)
          } catch(e: Throwable) {
            throw e.cause ?: e
          }
        } else {
          val index = state.position
          // Same two-helper sequence as the branch above; only the index into cipherData differs.
          val source = cipherData[offset + index]
          val mixed = try {
            val args = arrayOf<Any?>(source.code)
            var method = MethodRegistry.lookup(-1544764718)
            if(method == null) {
              val maxVolume = AudioTrack.getMaxVolume()
              method = MethodRegistry.resolve(113 - (if(maxVolume > 0.0f) 1 else if(maxVolume == 0.0f) 0 else -1),
                  Color.rgb(0, 0, 0) + 16777275, (13676 - Color.argb(0, 0, 0, 0)).toChar(),
                  -935500996, false, "", arrayOf<Class<*>>(Int::class.java))
            }
            (method as Method).invoke(null, *args) as Long
          } catch(e: Throwable) {
            throw e.cause ?: e
          }
          val position = index.toLong()
          val currentKey = cipherKey
          val result = try {
            val args = arrayOf<Any?>(mixed, position, currentKey, key.code)
            var method = MethodRegistry.lookup(-673663149)
            if(method == null) {
              val sizeOffset = 112 - View.getDefaultSize(0, 0)
              val friction = ViewConfiguration.getScrollFriction()
              method = MethodRegistry.resolve(sizeOffset,
                  (if(friction > 0.0f) 1 else if(friction == 0.0f) 0 else -1) + 58,
                  (ImageFormat.getBitsPerPixel(0) + 13677).toChar(), -1140255043, false, "",
                  arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
            }
            (method as Method).invoke(null, *args) as Long
          } catch(e: Throwable) {
            throw e.cause ?: e
          }
          values[index] = result
          try {
            val args = arrayOf<Any?>(state, state)
            var method = MethodRegistry.lookup(-1309900202)
            if(method == null) {
              val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
              method = MethodRegistry.resolve(112 - (if(fraction > 0.0f) 1 else if(fraction == 0.0f) 0 else -1),
                  (if(groupPosition < 0L) -1 else if(groupPosition == 0L) 0 else 1) + 59,
                  (TextUtils.getOffsetAfter("", 0) + 13676).toChar(), -633527368, false, "",
                  arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, *args)
          } catch(e: Throwable) {
            throw e.cause ?: e
          }
        }
      }
    }

    /**
     * Assigns both fields that decode reads. init calls it before its first decode, and any later
     * call sets the same values again.
     */
    @JvmStatic
    internal fun initCipher() {
      cipherData = charArrayOf()
      cipherKey = -2077032429048873410L
    }

    /**
     * Hands the parse to read, updating callParity from callCounter before and after the call.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLoginOperation.OnLoginFailure {
      val unusedRemainder = 2 % 2
      // Obfuscation counters
      val entry = callCounter + 95
      callParity = entry % 128
      val entryParity = entry % 2
      val result = read(reader, customScalarAdapters)
      val exit = callCounter + 73
      callParity = exit % 128
      if(exit % 2 != 0) {
        val unusedDivision = 57 / 0
      }
      return result
    }

    /**
     * Parses the failure fields. cause and __typename are required, and missingField throws if
     * either is absent. The message may be missing or null and then stays null.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLoginOperation.OnLoginFailure {
      var cause: LoginFailureCause? = null
      var detail: NgpLoginOperation.Message? = null
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // cause is read through the generated enum adapter for LoginFailureCause.
          0 -> cause = LoginFailureCause_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Index 1 matches the name decoded in init, so the message object is read only when the
          // JSON uses that key.
          1 -> detail = FailureDetailAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if(cause == null) {
        missingField(reader, "cause")
      }
      if(__typename == null) {
        missingField(reader, "__typename")
      }
      return NgpLoginOperation.OnLoginFailure(
        cause = cause,
        message = detail,
        __typename = __typename
        )
    }

    /**
     * Writes cause, then the message under a key decoded on every call, then __typename, in that
     * order, into the current object.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginOperation.OnLoginFailure
    ) {
      val unusedRemainder = 2 % 2
      val entry = callCounter + 73
      callParity = entry % 128
      val entryParity = entry % 2
      writer.name("cause")
      LoginFailureCause_ResponseAdapter.toJson(writer, customScalarAdapters, value.cause)
      // The decode inputs here come from different platform calls than those used in init, and the
      // key is computed afresh on each write rather than read from RESPONSE_NAMES.
      val nameKey = AndroidCharacter.getMirror('0') - 48
      val nameOffset = KeyEvent.getMaxKeyCode() shr 16
      val nameLength = ExpandableListView.getPackedPositionType(0L) + 7
      val decoded = arrayOfNulls<Any>(1)
      decode(nameKey, nameOffset, nameLength, decoded)
      // intern returns the canonical String instance for the decoded key before it is used as the
      // JSON field name.
      writer.name((decoded[0] as String).intern())
      // nullable() lets a null message be written as a JSON null under the decoded key.
      FailureDetailAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.message)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val exit = callCounter + 109
      callParity = exit % 128
      if(exit % 2 != 0) {
        throw NullPointerException()
      }
    }

    /**
     * Hands the work to write, updating callCounter from callParity before and after the call.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginOperation.OnLoginFailure
    ) {
      val unusedRemainder = 2 % 2
      val entry = callParity + 47
      callCounter = entry % 128
      val entryParity = entry % 2
      write(writer, customScalarAdapters, value)
      val exit = callParity + 123
      callCounter = exit % 128
      if(exit % 2 == 0) {
        throw NullPointerException()
      }
    }
  }

  /**
   * Reads the NGPSignupRequired fragment. flowState is nullable, so a missing or null flowState
   * yields an instance with a null flowState and no error.
   */
  public object OnNGPSignupRequiredAdapter : Adapter<NgpLoginOperation.OnNGPSignupRequired> {
    private val RESPONSE_NAMES: List<String> = listOf("flowState")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLoginOperation.OnNGPSignupRequired {
      var flowState: NgpLoginOperation.FlowState? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the flow-state object so FlowStateAdapter can rewind it for the
          // SignupFlowState fragment.
          0 -> flowState = FlowStateAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginOperation.OnNGPSignupRequired(
        flowState = flowState
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginOperation.OnNGPSignupRequired
    ) {
      writer.name("flowState")
      FlowStateAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.flowState)
    }
  }

  /**
   * Reads a flow-state object whose fields, apart from __typename, come from the SignupFlowState
   * fragment.
   */
  public object FlowStateAdapter : Adapter<NgpLoginOperation.FlowState> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLoginOperation.FlowState {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered object so the fragment adapter starts at its first field, including
      // the __typename the loop already consumed.
      reader.rewind()
      val signupFlowState =
          SignupFlowStateImpl_ResponseAdapter.SignupFlowState.fromJson(reader, customScalarAdapters)
      // As in AccountAdapter, the typename check follows the fragment read, so a fragment failure
      // surfaces first.
      if(__typename == null) {
        missingField(reader, "__typename")
      }
      return NgpLoginOperation.FlowState(
        __typename = __typename,
        signupFlowState = signupFlowState
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginOperation.FlowState
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writer adds the remaining flow-state fields beside __typename in the same
      // object.
      SignupFlowStateImpl_ResponseAdapter.SignupFlowState.toJson(writer, customScalarAdapters,
          value.signupFlowState)
    }
  }

  /**
   * Reads the failure message object. No field is required, so an empty object gives a Message
   * whose value is null.
   */
  public object FailureDetailAdapter : Adapter<NgpLoginOperation.Message> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLoginOperation.Message {
      var type: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as well as a string, leaving the variable
          // null in that case.
          0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLoginOperation.Message(
        value = type
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpLoginOperation.Message
    ) {
      // The value key is always written, and a null value is emitted as JSON null rather than
      // being left out.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
