/*
 * Holds an entity's type name alongside four optional treatment fragments (app icon, box shot,
 * standard boxshot and play-game billboard), each of which may be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotUIEntity (
  val __typename: String,
  val pinotAppIconEntityTreatment: PinotAppIconEntityTreatment?,
  val pinotBoxShotEntityTreatment: PinotBoxShotEntityTreatment?,
  val pinotStandardBoxshotEntityTreatment: PinotStandardBoxshotEntityTreatment?,
  val pinotPlayGameBillboardEntityTreatment: PinotPlayGameBillboardEntityTreatment?,
) : Fragment.Data
