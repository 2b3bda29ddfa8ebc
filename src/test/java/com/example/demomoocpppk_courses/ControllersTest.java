/*
 * Drives every endpoint through MockMvc on the full application context under the test profile,
 * and reseeds the certificate table with JdbcTemplate before each test. The five seeded rows are
 * chosen so that each filter drops a known nip: one inactive, one deleted, one from 2024 and one
 * in instansi B, beside the plain A rows. Every check goes through call, and expectNips adds an
 * ordered comparison of the returned nips.
 */
package com.example.demomoocpppk_courses;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/** Calls each endpoint through the real services and repositories, on MariaDB. */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class ControllersTest {

    /**
     * Column order fixes the argument order of every insert below: nip, instansi, tahun,
     * is_active, is_deleted, created_at.
     */
    private static final String INSERT = "INSERT INTO certificate (nip, instansi, tahun, is_active, is_deleted, created_at) VALUES (?, ?, ?, ?, ?, ?)";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // Also removes the 101 rows the cap test adds, so each test starts from exactly these
        // five.
        jdbc.update("DELETE FROM certificate");
        // Inserted before nip 1, yet the results expect 1 then 2, so the tests check an order
        // other than insertion order.
        jdbc.update(INSERT, "2", "B", 2023, 1, false, "2023-01-02");
        jdbc.update(INSERT, "1", "A", 2023, 1, false, "2023-01-01");
        jdbc.update(INSERT, "3", "A", 2024, 1, false, "2024-01-01");
        jdbc.update(INSERT, "4", "A", 2023, 0, false, "2023-01-03");
        jdbc.update(INSERT, "5", "A", 2023, 1, true, "2023-01-04");
    }

    /**
     * Checks HTTP 200 and, separately, the body's own status field, which is 201 even for not
     * found.
     */
    private ResultActions call(String url, String message) throws Exception {
        return mockMvc.perform(get(url))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.status").value(201))
                .andExpect(jsonPath("$.message").value(message));
    }

    private void expectNips(String url, String... nips) throws Exception {
        // contains needs the whole array in this order, so an extra, missing or reordered nip
        // fails.
        call(url, "success").andExpect(jsonPath("$.data[*].nip").value(contains(nips)));
    }

    @Test
    void certificateJobs() throws Exception {
        expectNips("/certificate/is-active-nip?isActive=1&isDeleted=false&nip=1", "1");
        // Tahun 2023 keeps nips 1 and 2 from both instansi; 3 drops on the year, and 4 and 5 on
        // the flags.
        expectNips("/certificate/instansi-name?isActive=1&isDeleted=false&tahun=2023", "1", "2");
        expectNips("/certificate/is-active?isActive=1&isDeleted=false", "1", "2", "3");
        expectNips("/certificate/is-active-tahun?isActive=1&isDeleted=false&tahun=2024", "3");
        expectNips("/certificate/is-active-instansi?isActive=1&isDeleted=false&instansi=B", "2");
        expectNips("/certificate/is-active-all?isActive=1&isDeleted=false&tahun=2023&instansi=A", "1");
    }

    @Test
    void instansiCountsPerTahun() throws Exception {
        // Only nip 1 in A and nip 2 in B pass, so each count is 1 and no third entry appears.
        call("/instansi/is-active?isActive=1&isDeleted=false&tahun=2023", "success")
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[?(@.instansi == 'A')].jumlah").value(1))
                .andExpect(jsonPath("$.data[?(@.instansi == 'B')].jumlah").value(1));
    }

    @Test
    void notFoundGivesAnEmptyList() throws Exception {
        call("/certificate/is-active-nip?isActive=1&isDeleted=false&nip=9", "not found")
                .andExpect(jsonPath("$.data").isEmpty());
        call("/instansi/is-active?isActive=1&isDeleted=false&tahun=1999", "not found")
                .andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    void flagsFilterRows() throws Exception {
        expectNips("/certificate/is-active?isActive=0&isDeleted=false", "4");
        expectNips("/certificate/is-active?isActive=1&isDeleted=true", "5");
    }

    @Test
    void cappedLookUpsStopAtOneHundred() throws Exception {
        List<Object[]> many = new ArrayList<>();
        // One past the cap, all in tahun 2025, so no seeded row joins them.
        for (int i = 0; i < 101; i++) {
            many.add(new Object[] {"n" + i, "C", 2025, 1, false, "2025-01-01"});
        }
        jdbc.batchUpdate(INSERT, many);
        // Same filters, different limits: is-active-tahun stops at 100 while instansi-name returns
        // all 101.
        call("/certificate/is-active-tahun?isActive=1&isDeleted=false&tahun=2025", "success")
                .andExpect(jsonPath("$.data.length()").value(100));
        call("/certificate/instansi-name?isActive=1&isDeleted=false&tahun=2025", "success")
                .andExpect(jsonPath("$.data.length()").value(101));
    }
}
