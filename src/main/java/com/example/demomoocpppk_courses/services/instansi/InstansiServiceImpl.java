/*
 * Implements InstansiService by passing its arguments straight to InstansiRepository and wrapping
 * the grouped counts in a Response. It uses the same "not found" and "success" messages and the
 * same status 201 as the certificate service.
 */
package com.example.demomoocpppk_courses.services.instansi;

import com.example.demomoocpppk_courses.models.Instansi;
import com.example.demomoocpppk_courses.payloads.responses.Response;
import com.example.demomoocpppk_courses.repositories.InstansiRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class InstansiServiceImpl implements InstansiService{

    @Autowired
    private InstansiRepository instansiRepository;

    /*--------------------------------- GET NAMA INSTANSI ---------------------------------*/
    @Override
    public Response findByInstasiIsActive(Integer isActive, Boolean isDeleted, Integer tahun) {
        List<Instansi> instansi = instansiRepository.findByInstasiIsActive(isActive, isDeleted, tahun);
        Response response = new Response();
        // An empty list means no certificate matched the flags for that tahun, which includes a
        // null tahun because the SQL equality then never holds. The status stays 201 and only the
        // message changes.
        if (instansi.size() == 0){
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(instansi);
        } else {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(instansi);
        }
        return response;
    }
}
