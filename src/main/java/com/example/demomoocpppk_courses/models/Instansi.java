package com.example.demomoocpppk_courses.models;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Subselect;

import lombok.Getter;

/**
 * An aggregate row of InstansiRepository: one instansi and its certificate count. The instansi is
 * the id, so rows that share a jumlah stay apart. It is backed by no table of its own.
 */
@Getter
@Entity
@Subselect("SELECT certificate.instansi AS instansi, COUNT(*) AS jumlah FROM certificate GROUP BY certificate.instansi")
public class Instansi {

    @Id
    private String instansi;

    private Long jumlah;
}
