/*
 * Implements CertificateService by passing each call's arguments unchanged to the matching
 * CertificateRepository query and wrapping the resulting list in a Response. Every method follows
 * one pattern: run the query, then set the message to "not found" for an empty list or "success"
 * otherwise, with status 201 from HttpStatus.CREATED and the list as data in both cases. The only
 * state is the injected repository, so calls are independent and may run in any order.
 */
package com.example.demomoocpppk_courses.services.certificate;

import com.example.demomoocpppk_courses.models.Certificate;
import com.example.demomoocpppk_courses.payloads.responses.Response;
import com.example.demomoocpppk_courses.repositories.CertificateRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class CertificateServiceImpl implements CertificateService{

    /**
     * Spring injects this field after construction, so an instance built with new outside the
     * container keeps it null, and every method would then throw NullPointerException.
     */
    @Autowired
    private CertificateRepository certificateRepository;

    /*--------------------------------- GET CERTIFICATE BY IS ACTIVE & NIP ---------------------------------*/
    @Override
    public Response findByIsActiveNip(Integer isActive, Boolean isDeleted, String nip) {
        // Spring Data returns an empty list, not null, when no row matches, and the size check
        // below depends on that.
        List<Certificate> certificate = certificateRepository.findByIsActiveNip(isActive, isDeleted, nip);
        Response response = new Response();
        // The status is 201 in both branches, so callers must read the message, not the status, to
        // tell an empty result from a hit. Data is set to the list either way.
        if (certificate.size() == 0){
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        } else {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }
        return response;
    }

    @Override
    public Response findByIsActive(Integer isActive, Boolean isDeleted) {
        // Returns at most 100 certificates, the oldest by created_at, across all years and
        // instansi.
        List<Certificate> certificate = certificateRepository.findByIsActive(isActive, isDeleted);
        Response response = new Response();
        if (certificate.size() == 0){
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        } else {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }
        return response;
    }

    @Override
    public Response findByIsActiveTahun(Integer isActive, Boolean isDeleted, Integer tahun) {
        // Narrows findByIsActive to one tahun and is still capped at 100 rows.
        List<Certificate> certificate = certificateRepository.findByIsActiveTahun(isActive, isDeleted, tahun);
        Response response = new Response();
        if (certificate.size() == 0){
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        } else {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }
        return response;
    }

    @Override
    public Response findByIsActiveInstansi(Integer isActive, Boolean isDeleted, String instansi) {
        // instansi is compared with SQL equality, so it must match the stored value exactly.
        List<Certificate> certificate = certificateRepository.findByIsActiveInstansi(isActive, isDeleted, instansi);
        Response response = new Response();
        if (certificate.size() == 0){
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        } else {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }
        return response;
    }

    @Override
    public Response findByIsActiveAll(Integer isActive, Boolean isDeleted, Integer tahun, String instansi) {
        // Combines the tahun and instansi filters. A null for either makes its SQL equality never
        // true, so the list comes back empty and the message is "not found".
        List<Certificate> certificate = certificateRepository.findByIsActiveAll(isActive, isDeleted, tahun, instansi);
        Response response = new Response();
        if (certificate.size() == 0){
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        } else {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }
        return response;
    }

    /*--------------------------------- GET CERTIFICATE BY TAHUN ---------------------------------*/
    @Override
    public Response findByInstansiName(Integer isActive, Boolean isDeleted, Integer tahun) {
        // Unlike the other lookups, this query has no LIMIT, so every matching certificate for the
        // year is returned, oldest created_at first.
        List<Certificate> certificate = certificateRepository.findByInstansiName(isActive, isDeleted, tahun);
        // certificateList holds the same Certificate objects as certificate, in created_at order.
        // It is sized up front, so adding to it never grows the list.
        List<Certificate> certificateList = new ArrayList<>(certificate.size());
        for (Certificate item : certificate) {
            certificateList.add(item);
        }
        Response response = new Response();
        // This checks the query result rather than certificateList. Both have the same size, so the
        // empty branch returns the original empty list.
        if (certificate.size() == 0){
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        } else {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificateList);
        }
        return response;
    }
}
