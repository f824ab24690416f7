package com.netflix.games.social.logging

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialRelationship

/** The CL view of a player in [relationship]: [relationshipAppView]. */
fun appViewFor(relationship: SocialRelationship): AppView = relationshipAppView(relationship)
