package com.netflix.mediaclient.service.nrts.api

/**
 * The parameters of an [NrtsTopic], sent with its subscription (see
 * [com.netflix.mediaclient.service.nrts.impl.NrtsParametersJsonImpl] and
 * [com.netflix.mediaclient.service.nrts.impl.NrtsParametersStringImpl]).
 */
interface NrtsParameters
